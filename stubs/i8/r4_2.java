// Stand-in for Sentry's submitSafely: hands the task to the executor, logging a refused submission.
package i8;

import java.util.concurrent.ExecutorService;

import io.sentry.S1_2;
import io.sentry.n2_2;

public class r4_2 {
    public static void b(ExecutorService executor, n2_2 options, String taskName, Runnable task) {
        try {
            executor.submit(task);
        } catch (Throwable e) {
            options.getLogger().f(S1_2.ERROR, "Failed to submit task " + taskName + " to executor", e);
        }
    }
}
