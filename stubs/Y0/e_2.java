// Stand-in for DataStore's MIGRATE_ALL_KEYS marker (migrations side), compared by identity.
package Y0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2 {
    public static final Set<String> a = new LinkedHashSet<>();
}
