// Stand-in for a Play Services result callback binder keeping its task source.
package remote;
import android.os.Binder;
import tasks.TaskSource;

public class ResultBinder extends Binder {
    public final RemoteApi api;
    public final TaskSource<?> taskSource;

    public ResultBinder(RemoteApi api, TaskSource<?> taskSource) {
        this.api = api;
        this.taskSource = taskSource;
    }
}
