// Stand-in for Sentry's submitSafely: submits the task, logging a refusal.
package i8;
import io.sentry.S1_2;
import io.sentry.n2_2;
import java.util.concurrent.ExecutorService;

public class r4_2 {
    public static void b(ExecutorService executor, n2_2 options, String name, Runnable task) {
        try {
            executor.submit(task);
        } catch (Throwable t) {
            options.getLogger().f(S1_2.ERROR, "Failed to submit task " + name + " to executor", t);
        }
    }
}
