// Stand-in for a Runnable running a Kotlin function.
package ia;
import kotlin.jvm.functions.Function0;

public class i_2 implements Runnable {
    public final int kind;
    public final Function0<?> task;

    public i_2(int kind, Function0<?> task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
