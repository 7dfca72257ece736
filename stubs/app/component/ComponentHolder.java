// Stand-in for AndroidX's ComponentActivity, as the lifecycle owner it is.
package app.component;

import androidx.lifecycle.LifecycleOwner;

public interface ComponentHolder extends LifecycleOwner {
}
