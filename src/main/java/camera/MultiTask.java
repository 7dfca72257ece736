/*
 * Runs one of many unrelated actions on its target, chosen by kind when run. Each case casts the
 * target to the type that kind expects, so the two must match. Many cases check a state field or a
 * null first and do nothing when the action is not due, which makes repeated runs harmless. Kind 0
 * closes the camera-control update path: it completes the one waiting callback once the options
 * have been applied. Kind 18 loads the React root view or surface and sets it as the activity's
 * content.
 */
package camera;

import analytics.EventCollector;

import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import cameraimpl.CameraImpl;
import cameraimpl.CameraStateCallback;

import capture.Frame;
import capture.FrameQueue;
import capture.OutputTarget;
import capture.SessionConfig;

import checks.Assertions;

import choreography.CallbackType;
import choreography.FrameScheduler;

import closing.CloseRequest;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.bridge.UiThreadUtil;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.melnodex.melnodex.MainActivity;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;

import concurrent.CancellableFuture;
import concurrent.CompletionCallback;

import flags.FeatureFlags;
import flags.FlagProvider;

import hosting.HostedSurface;

import launch.LaunchDelegate;

import platform.PlayerLog;

import playback.PlaybackController;
import playback.PlaybackMonitor;

import player.InternalPlayer;
import player.ListenerCall;
import player.PlayerError;
import player.QueuedMessage;

import reacthost.BridgeRootDelegate;
import reacthost.InstanceManager;
import reacthost.ManagerReference;
import reacthost.NativeHost;
import reacthost.RootDelegate;
import reacthost.RootView;

import renderers.RendererController;

import screens.ScreenHolder;
import screens.ScreenRegistry;
import screens.ScreenView;

import sessions.CaptureSession;

import surfaceapi.SurfaceHandle;

import taskhost.TaskHost;

import tasks.BatchProcessor;
import tasks.RetryController;
import tasks.RetryPolicy;
import tasks.TaskScheduler;
import tasks.TaskState;
import tasks.WorkQueue;

import timing.CallbackPoster;
import timing.IdleScheduler;
import timing.TimerScheduler;

import tracing.TraceSection;

import tracking.PendingResult;
import tracking.Subscription;
import tracking.SubscriptionListener;

import wrappers.ValueBox;

import java.util.Objects;

/**
 * Kinds 0 to 28 have their own case; any other kind treats the target as a PlayerView and
 * invalidates it.
 */
public final class MultiTask implements Runnable {

    public final Object target;

    // selects which action run() performs on the target
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraControlState cameraControlState = (CameraControlState) this.target;
                // Runs as the listener after options are applied. The callback is completed with
                // null and cleared, so a later cancel or new request finds nothing to fail.
                CompletionCallback pendingCallback = cameraControlState.pendingCallback;
                if (pendingCallback != null) {
                    pendingCallback.complete(null);
                    cameraControlState.pendingCallback = null;

                }
                return;
            case 1:
                QueuedMessage queuedMessage = (QueuedMessage) this.target;
                try {
                    if (false) {
                        throw (PlayerError) null;
                    }
                    synchronized (queuedMessage) {
                    }
                    // The message is marked processed in the finally block even when its handler
                    // throws; a PlayerError is logged and rethrown unchecked.
                    try {
                        queuedMessage.target.handleMessage(queuedMessage.type, queuedMessage.payload);
                    } finally {
                        queuedMessage.markProcessed(true);
                    }
                    return;
                } catch (PlayerError playerError) {
                    PlayerLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playerError);
                    throw new RuntimeException(playerError);
                }
            case 2:
                FrameQueue frameQueue = (FrameQueue) this.target;
                // Under the queue's lock, the scheduled-task slot is cleared so a new task can be
                // queued. Only the frame held at this moment is taken and processed; the slot is
                // emptied first so the same frame is not processed twice.
                synchronized (frameQueue.lock) {
                    frameQueue.pendingTask = null;
                    Frame frame = frameQueue.nextFrame;
                    if (frame != null) {
                        frameQueue.nextFrame = null;
                        frameQueue.process(frame);
                    }
                }
                return;
            case 3:
                ((OutputTarget) this.target).refresh();
                return;
            case 4:
                EventCollector eventCollector = (EventCollector) this.target;
                // The event goes out before the listener set is released.
                eventCollector.sendEvent(eventCollector.currentEventTime(), 1028, new ListenerCall(15));
                eventCollector.listeners.release();
                return;
            case 5:
                ((CarouselLayoutManager) this.target).o0();
                return;
            case 6:
                ((BatchProcessor) this.target).process();
                return;
            case 7:
                ((TaskScheduler) this.target).schedule();
                return;
            case 8:
                ((RetryPolicy) this.target).setActive(false);
                return;
            case 9:
                ((RetryController) this.target).setActive(false);
                return;
            case 10:
                ((WorkQueue) this.target).process();
                return;
            case 11:
                // The capture session is reached through the config's value box; when no session
                // is held, nothing happens.
                CaptureSession captureSession = (CaptureSession) ((ValueBox) ((SessionConfig) this.target).container).value;
                if (captureSession != null) {
                    captureSession.state.release();
                    return;
                }
                return;
            case 12:
                // For example, 300000 ms or more flags a reset on the parent's controller and
                // restarts the count at 0, while 299999 ms does nothing.
                PlaybackMonitor playbackMonitor = (PlaybackMonitor) this.target;
                // five minutes have passed
                if (playbackMonitor.elapsedMs >= 300000) {
                    ((PlaybackController) playbackMonitor.parent.target).resetRequested = true;
                    playbackMonitor.elapsedMs = 0;
                    return;
                }
                return;
            case 13:
                RNGestureHandlerModule.a((RNGestureHandlerModule) this.target);
                return;
            case 14:
                TaskState taskState = ((TaskHost) this.target).state;
                // The task is deactivated and resumed only when its state exists with status 2.
                if (taskState != null && taskState.status == 2) {
                    taskState.setActive(false);
                    taskState.resume();
                    return;
                }
                return;
            case 15:
                CameraStateCallback stateCallback = (CameraStateCallback) this.target;
                // The device is opened only while the camera state equals 4; otherwise this run
                // does nothing.
                if (stateCallback.camera.state == 4) {
                    stateCallback.camera.openDevice(false);
                    return;
                }
                return;
            case 16:
                CloseRequest closeRequest = (CloseRequest) this.target;
                // Closing is finished only while the camera state equals 9.
                if (((CameraImpl) closeRequest.camera).state == 9) {
                    ((CameraImpl) closeRequest.camera).finishClosing();
                    return;
                }
                return;
            case 17:
                ((CancellableFuture) this.target).cancel(true);
                return;
            case 18:
                // Builds a fresh root delegate for the active architecture, starts it, then sets
                // its view as the activity's content.
                LaunchDelegate launchDelegate = (LaunchDelegate) this.target;
                MainActivity activity = (MainActivity) launchDelegate.activity;
                if (FeatureFlags.enableBridgelessArchitecture()) {
                    launchDelegate.rootDelegate = new RootDelegate(activity, ((ReactApplication) activity.getApplication()).getReactHost());
                } else {
                    launchDelegate.rootDelegate = new BridgeRootDelegate(launchDelegate, activity, ((ReactApplication) activity.getApplication()).getReactNativeHost(), launchDelegate.options);
                }
                RootDelegate rootDelegate = (RootDelegate) launchDelegate.rootDelegate;
                Objects.requireNonNull(rootDelegate);
                if (FeatureFlags.enableBridgelessArchitecture()) {
                    ReactHost reactHost = rootDelegate.reactHost;
                    // The surface for module "Melnodex" is created only when none exists and a
                    // host is present; whatever surface exists is then started.
                    if (rootDelegate.surface == null && reactHost != null) {
                        rootDelegate.surface = reactHost.createSurface(rootDelegate.activity, "Melnodex", null);
                    }
                    SurfaceHandle surfaceHandle = rootDelegate.surface;
                    if (surfaceHandle != null) {
                        ((HostedSurface) surfaceHandle).start();
                    }
                } else {
                    // A root view already present throws, so the app cannot be loaded twice on one
                    // delegate.
                    if (rootDelegate.rootView == null) {
                        RootView createdRootView = rootDelegate.createRootView();
                        rootDelegate.rootView = createdRootView;
                        NativeHost nativeHost = rootDelegate.host;
                        if (nativeHost != null) {
                            InstanceManager instanceManager = nativeHost.getInstanceManager();
                            Objects.requireNonNull(createdRootView);
                            TraceSection.begin("startReactApplication");
                            try {
                                // Must run on the UI thread, and the new root view must not
                                // already hold an instance manager; either failure throws before
                                // the manager is set.
                                UiThreadUtil.assertOnUiThread();
                                Assertions.check(createdRootView.instanceManager == null, "This root view has already been attached to a catalyst instance manager");
                                createdRootView.instanceManager = instanceManager;
                                createdRootView.moduleName = "Melnodex";
                                createdRootView.initialProps = null;
                                instanceManager.initialize();
                                if (((FlagProvider) FeatureFlags.provider).enableEagerRootViewAttachment()) {
                                    // An unmeasured view is capped at the display size, for
                                    // example at most 1080x2400.
                                    if (!createdRootView.measured) {
                                        DisplayMetrics displayMetrics = createdRootView.getContext().getResources().getDisplayMetrics();
                                        createdRootView.widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST);
                                        createdRootView.heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST);
                                    }
                                    // Attaching early uses the stored measure specs, capped at the
                                    // display size when the view was never measured.
                                    createdRootView.attach();
                                }
                            } finally {
                                // Closes the trace section opened above even when a check throws.
                                Trace.endSection();
                            }
                        }
                    } else {
                        throw new IllegalStateException("Cannot loadApp while app is already running.");
                    }
                }
                // Stays null when the bridgeless surface is missing, and then null is passed to
                // setContentView.
                RootView contentView = null;
                RootDelegate loadedDelegate = (RootDelegate) launchDelegate.rootDelegate;
                Objects.requireNonNull(loadedDelegate);
                if (FeatureFlags.enableBridgelessArchitecture()) {
                    SurfaceHandle loadedSurface = loadedDelegate.surface;
                    if (loadedSurface != null) {
                        contentView = ((HostedSurface) loadedSurface).viewRef.get();
                    }
                } else {
                    contentView = loadedDelegate.rootView;
                }
                activity.setContentView(contentView);

                return;
            case 19:
                // When the reference yields null, there is nothing to flush.
                InstanceManager referencedManager = ((ManagerReference) this.target).managerRef.get();
                if (referencedManager != null) {
                    referencedManager.handler.flush();
                    return;
                }
                return;
            case 20:
                TimerScheduler timerScheduler = (TimerScheduler) this.target;
                // Must be called on the UI thread; it only marks the timer frame callback as
                // stopped.
                UiThreadUtil.assertOnUiThread();
                timerScheduler.frameCallback.stopped = true;
                return;
            case 21:
                CallbackPoster callbackPoster = (CallbackPoster) this.target;
                // The posted flag makes this post the timers frame callback once until it is
                // cleared elsewhere. A missing frame scheduler throws instead.
                if (!callbackPoster.posted) {
                    callbackPoster.posted = true;
                    FrameScheduler frameScheduler = FrameScheduler.instance;
                    if (frameScheduler != null) {
                        frameScheduler.postFrameCallback(CallbackType.TIMERS_EVENTS, ((TimerScheduler) callbackPoster.owner).frameCallback);
                        return;
                    }
                    throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                }
                return;
            case 22:
                CallbackPoster idlePoster = (CallbackPoster) this.target;
                // Same guard as the case above, for the idle callback.
                if (!idlePoster.posted) {
                    idlePoster.posted = true;
                    FrameScheduler idleFrameScheduler = FrameScheduler.instance;
                    if (idleFrameScheduler != null) {
                        idleFrameScheduler.postFrameCallback(CallbackType.IDLE_EVENT, ((IdleScheduler) idlePoster.owner).idleCallback);
                        return;
                    }
                    throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                }
                return;
            case 23:
                ((ScreenRegistry) this.target).clear();
                return;
            case 24:
                ScreenHolder screenHolder = (ScreenHolder) this.target;
                if (screenHolder != null) {
                    ((ScreenView) screenHolder).getContainer().bringToFront();
                    return;
                }
                return;
            case 25:
                Subscription subscription = (Subscription) this.target;
                // The released flag makes this idempotent. The listener, if any, hears of the
                // release once, then the subscription leaves its registry.
                if (!subscription.released) {
                    SubscriptionListener subscriptionListener = subscription.listener;
                    if (subscriptionListener != null) {
                        subscriptionListener.onReleased(subscription.event);
                    }
                    subscription.registry.subscriptions.remove(subscription);
                    subscription.released = true;
                    return;
                }
                return;
            case 26:
                ((PendingResult) this.target).complete(null);
                return;
            case 27:
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                defaultTimeBar.d(false);
                return;
            case 28:
                ((RendererController) this.target).release();
                return;
            default:
                ((PlayerView) this.target).invalidate();
        }
    }

    /**
     * Always builds a kind 1 task that delivers the given message.
     */
    public MultiTask(InternalPlayer internalPlayer, QueuedMessage queuedMessage) {
        this.kind = 1;
        this.target = queuedMessage;
    }

    /**
     * The kind must be one run() handles; see the switch for the type each kind expects.
     */
    public MultiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
