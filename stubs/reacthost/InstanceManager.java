// Stand-in for React Native's ReactInstanceManager: holds the packages, the bundle file and loader, and
// creates the React context with the packages' native modules (here on the calling thread).
package reacthost;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.List;

public class InstanceManager {
    public final Context context;

    public final List<ReactPackage> packages;

    public final String jsBundleFile;

    public JSBundleLoader bundleLoader;

    public boolean hasStartedCreatingInitialContext;

    public ReactApplicationContext currentReactContext;

    public final List<NativeModule> nativeModules = new ArrayList<>();

    public final List<Runnable> pendingTasks = new ArrayList<>();

    public final ManagerHandler handler = new ManagerHandler();

    public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;

    public Activity currentActivity;

    public InstanceManager(Context context, List<ReactPackage> packages, String jsBundleFile) {
        this.context = context;
        this.packages = packages;
        this.jsBundleFile = jsBundleFile;
    }

    public void initialize() {
        if (!hasStartedCreatingInitialContext) {
            createReactContextInBackground();
        }
    }

    public void createReactContextInBackground() {
        hasStartedCreatingInitialContext = true;
        recreateReactContextInBackground();
    }

    /**
     * Never checks that creation has started and never loads the bundle; React Native asserts the
     * first and runs the bundle loader.
     */
    public void recreateReactContextInBackground() {
        if (currentReactContext != null) {
            for (NativeModule module : nativeModules) {
                module.invalidate();
            }
            nativeModules.clear();
        }
        ReactApplicationContext reactContext = new ReactApplicationContext(context);
        reactContext.currentActivity = currentActivity;
        for (ReactPackage reactPackage : packages) {
            nativeModules.addAll(reactPackage.createNativeModules(reactContext));
        }
        currentReactContext = reactContext;
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /**
     * Only records the activity; React Native also notifies the context's lifecycle listeners of
     * the resume.
     */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
        lifecycleState = LifecycleState.RESUMED;
        if (currentReactContext != null) {
            currentReactContext.currentActivity = activity;
        }
    }
}
