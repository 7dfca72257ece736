/*
 * Turns an options request into an OptionsUpdateTask posted on the state's serial executor, and
 * returns a label for the action. Kind 0 posts update task kind 1; any other kind posts update
 * task kind 0.
 */
package camera;

import concurrent.CompletionCallback;
import concurrent.CompletionResolver;

public final class CaptureOptionsCommand implements CompletionResolver {

    public final CameraControlState target;

    // 0 adds capture request options, anything else clears them
    public final int kind;

    public CaptureOptionsCommand(CameraControlState target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns as soon as the task is queued; the update itself, and the completion or failure of
     * the completer, happen later on the executor.
     */
    @Override
    public final Object describeAction(CompletionCallback completer) {
        switch (this.kind) {
            case 0:
                this.target.executor.execute(new OptionsUpdateTask(this.target, completer, 1));
                return "addCaptureRequestOptions";
            default:
                this.target.executor.execute(new OptionsUpdateTask(this.target, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
