/*
 * Starts a capture-option update on the camera-control executor. Options are marked pending, any
 * callback still waiting fails with a cancellation, and the new callback takes its place. When
 * control is active, the options are applied at once and MultiTask kind 0 completes the callback
 * afterwards. Otherwise the pending flag waits for DispatchTask kind 0 to apply them on
 * activation. Either kind runs these same steps.
 */
package camera;

import callback.CallbackAdapter;

import cameraimpl.CameraController;

import capture.OperationCanceledException;

import concurrent.CompletionCallback;

import future.FutureChain;

import java.util.Objects;

public final class OptionsUpdateTask implements Runnable {

    public final CompletionCallback callback;

    public final CameraControlState controls;

    public final int kind;

    public OptionsUpdateTask(CameraControlState controls, CompletionCallback callback, int kind) {
        super();
        this.kind = kind;
        this.controls = controls;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraControlState cameraControlState = this.controls;
                // Set first, so that when control is inactive, the next activation applies these
                // options.
                cameraControlState.optionsPending = true;
                OperationCanceledException exception = new OperationCanceledException("Camera2CameraControl was updated with new options.");
                CompletionCallback completionCallback = cameraControlState.pendingCallback;
                // Only one callback waits at a time; the one it replaces fails rather than
                // hanging.
                if (completionCallback != null) {
                    completionCallback.fail(exception);
                    cameraControlState.pendingCallback = null;
                }
                cameraControlState.pendingCallback = this.callback;
                if (cameraControlState.active) {
                    CameraController cameraController = cameraControlState.controller;
                    Objects.requireNonNull(cameraController);
                    FutureChain.from(CallbackAdapter.toFuture(new io.sentry.cache.a_2(24, cameraController))).addListener(new MultiTask(0, cameraControlState), cameraControlState.executor);
                    // Cleared after scheduling, so a later activation does not apply the same
                    // options again.
                    cameraControlState.optionsPending = false;
                    return;
                }
                return;
            default:
                CameraControlState cameraControlState2 = this.controls;
                cameraControlState2.optionsPending = true;
                OperationCanceledException exception2 = new OperationCanceledException("Camera2CameraControl was updated with new options.");
                CompletionCallback completionCallback2 = cameraControlState2.pendingCallback;
                if (completionCallback2 != null) {
                    completionCallback2.fail(exception2);
                    cameraControlState2.pendingCallback = null;
                }
                cameraControlState2.pendingCallback = this.callback;
                if (cameraControlState2.active) {
                    CameraController cameraController2 = cameraControlState2.controller;
                    Objects.requireNonNull(cameraController2);
                    FutureChain.from(CallbackAdapter.toFuture(new io.sentry.cache.a_2(24, cameraController2))).addListener(new MultiTask(0, cameraControlState2), cameraControlState2.executor);
                    cameraControlState2.optionsPending = false;
                    return;
                }
                return;
        }
    }
}
