// Stand-in for a registry that gives each entry its index as id.
package registry;
import java.util.ArrayList;
import java.util.List;

public class IdRegistry {
    public final List<RegistryEntry> entries = new ArrayList<>();

    public int register(RegistryEntry entry) {
        entries.add(entry);
        return entries.size() - 1;
    }
}
