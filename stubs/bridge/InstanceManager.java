// Stand-in for React Native's ReactInstanceManager: its lifecycle state and the host resumes it sent.
package bridge;
import com.facebook.react.common.LifecycleState;

public class InstanceManager {
    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;
    public int hostResumes;

    public void applyResumed(boolean force) {
        if (force || lifecycleState != LifecycleState.RESUMED) hostResumes++;
        lifecycleState = LifecycleState.RESUMED;
    }
}
