// Stand-in for AndroidX's SavedStateRegistryOwner.
package savedstate;

import androidx.lifecycle.s_2;

public interface SavedStateOwner extends s_2 {
}
