// Stand-in for AndroidX's SavedStateRegistry.SavedStateProvider.
package savedstate;

import android.os.Bundle;

public interface Saveable {
    Bundle saveState();
}
