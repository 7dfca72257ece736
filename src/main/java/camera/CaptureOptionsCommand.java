package camera;

import concurrent.CompletionCallback;
import concurrent.CompletionResolver;

/**
 * Queues the options update on the control's executor and returns only a label, so the work runs
 * after this call returns.
 */
public final class CaptureOptionsCommand implements CompletionResolver {

    public final CameraControlState target;

    // 0 adds capture request options, anything else clears them
    public final int kind;

    public CaptureOptionsCommand(CameraControlState caller, int option) {
        super();
        this.kind = option;
        this.target = caller;
    }

    @Override
    public final Object describeAction(CompletionCallback completer) {
        // The kind is inverted on the way through: kind 0 here schedules OptionsUpdateTask kind 1,
        // any other kind schedules kind 0.
        switch (this.kind) {
            case 0:
                CameraControlState cameraControlState = this.target;
                cameraControlState.executor.execute(new OptionsUpdateTask(cameraControlState, completer, 1));
                return "addCaptureRequestOptions";
            default:
                CameraControlState cameraControlState2 = this.target;
                cameraControlState2.executor.execute(new OptionsUpdateTask(cameraControlState2, completer, 0));
                return "clearCaptureRequestOptions";
        }
    }
}
