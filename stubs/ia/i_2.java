// Stand-in for a Sentry Runnable lambda, by kind: runs the task it wraps.
package ia;

import kotlin.jvm.functions.Function0;

public class i_2 implements Runnable {
    private final Function0<?> task;

    public i_2(int kind, Function0<?> task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
