// Stand-in for CameraX's CameraXExecutors.directExecutor.
package app.support;
import java.util.concurrent.Executor;

public class D0_2 {
    public static Executor a() {
        return Runnable::run;
    }
}
