// Stand-in for kotlinx.serialization's CachedNames.
package Qc;

import java.util.Set;

public interface b_2 {
    Set<String> b();
}
