// Stand-in for DataStore's MIGRATE_ALL_KEYS marker (preferences side), compared by identity.
package Z0;

import java.util.LinkedHashSet;
import java.util.Set;

public final class k {
    public static final Set<String> a = new LinkedHashSet<>();
}
