/*
 * Holds the state that the camera-control tasks share: whether control is active, whether options
 * still wait to be applied, the one callback waiting on the current update, and the serial
 * executor those tasks run on.
 */
package camera;

import cameraimpl.CameraController;

import concurrent.CompletionCallback;

import configs.OptionsBundle;

import executors.SerialExecutor;

public final class CameraControlState {

    public CompletionCallback pendingCallback;

    public final SerialExecutor executor;

    public final Object lock = new Object();

    public OptionsBundle options = new OptionsBundle(12);

    public boolean active = false;

    public boolean optionsPending = false;


    public final CameraController controller;

    public CameraControlState(CameraController controller, SerialExecutor executor) {
        super();
        this.controller = controller;
        this.executor = executor;
    }
}
