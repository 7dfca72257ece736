/*
 * Packs many small deferred actions into one Runnable: the type given at construction picks what
 * run() does, target is the object acted on and value is its single int argument. It is posted to
 * move work onto another thread, as the audio focus listener does with type 0 and the raw focus
 * code. Actions cover audio focus state, an int listener relay, root view setup, bar appearance
 * from a color, marker removal, sheet state, recorder source state, audio buffer size, encoder
 * input, soft input mode, surface closing and event emission. All three fields are final.
 */
package app.camera;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.A0_2;
import androidx.core.view.B0_2;
import androidx.core.view.x0_2;
import androidx.core.view.y0;

import com.alexzunik.reactnativemoneyinput.ReactNativeMoneyInputModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.config.ReactFeatureFlags;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.mrousavy.camera.frameprocessors.VisionCameraProxy;

import audiostream.BufferedAudioStream;
import callbacks.IntListener;
import camera2.DeferrableSurface;
import camera2.Ordinals;
import cameracore.ListenerRelay;
import cameraimpl.AudioTrackOutputProvider;
import cameraimpl.ProviderKey;
import encoder.Encoder;
import encoder.EncoderCallback;
import insets.ViewWrapper;
import keyboard.ReactHolder;
import listeners.ListenerHolder;
import logging.Logger;
import overlay.MarkerView;
import reactroot.RootViewHost;
import sonar.SonarEmitter;
import support.InsetsController;
import support.StringUtil;
import tracing.Trace;
import util.Logs;
import video.Recorder;
import video.Recording;
import video.RetryTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;

public final class MultiActionRunnable implements Runnable {
    public final Object target;

    public final int value;

    // Selects which action run() performs.
    public final int type;

    public MultiActionRunnable(int value, com.facebook.react.uimanager.F root) {
        // Root view case: type is fixed at 2, value is the trace id and target the root.
        this.type = 2;
        this.value = value;
        this.target = root;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any type outside 0 to 14 falls to the default branch, which emits value through target.
        switch (this.type) {
            case 0: {
                // target is the listener that posted this, its owner is the focus state, and value
                // is the raw focus change code; with no callback session only the focus state
                // changes.
                AudioFocusListener listener = (AudioFocusListener) this.target;
                int focusChange = this.value;
                AudioFocusState state = (AudioFocusState) listener.owner;
                // On a ducking loss only the state changes, to 4. On a transient loss the player is
                // updated before the state becomes 3. On a full loss focus is abandoned before the
                // state becomes 1. On a gain the state becomes 2 before the player is updated. Any
                // other code is only logged.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                        || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        state.setState(4);
                        break;
                    } else {
                        Session session = state.callback;
                        if (session != null) {
                            Player player = session.player;
                            player.updatePlayWhenReady(0, 1, player.getPlayWhenReady());
                        }
                        state.setState(3);
                    }
                } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                        Logs.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                        break;
                    } else {
                        state.setState(2);
                        Session session = state.callback;
                        if (session != null) {
                            Player player = session.player;
                            player.updatePlayWhenReady(1, 1, player.getPlayWhenReady());
                            break;
                        }
                    }
                } else {
                    Session session = state.callback;
                    if (session != null) {
                        Player player = session.player;
                        player.updatePlayWhenReady(-1, 2, player.getPlayWhenReady());
                    }
                    state.abandonFocus();
                    state.setState(1);
                    break;
                }
                break;
            }
            case 1: {
                ListenerRelay relay = (ListenerRelay) this.target;
                // The listener is looked up at run time, so a value arriving after it has been
                // cleared is dropped.
                IntListener listener = (IntListener) ((ListenerHolder) relay.holder).listener;
                if (listener != null) {
                    listener.onValue(this.value);
                }
                break;
            }
            case 2: {
                int traceId = this.value;
                com.facebook.react.uimanager.F root = (com.facebook.react.uimanager.F) this.target;
                // The trace section is closed first, using value as its id; a pointer dispatcher
                // is created only when the pointer-event feature flag is on.
                Trace.endSection(traceId, "pre_rootView.onAttachedToReactInstance");
                RootViewHost host = (RootViewHost) root;
                host.touchDispatcher = new com.facebook.react.uimanager.h_2(host);
                if (ReactFeatureFlags.dispatchPointerEvents) {
                    host.pointerDispatcher = new com.facebook.react.uimanager.g_2(host);
                    break;
                }
                break;
            }
            case 3: {
                Window window = (Window) this.target;
                int color = this.value;
                View decorView = window.getDecorView();
                ViewWrapper wrapper = new ViewWrapper(decorView);
                int sdk = Build.VERSION.SDK_INT;
                // One of four controller variants is chosen by API level, testing the newest
                // threshold first. The boolean passed next is true when 1 minus the weighted
                // luminance is below 0.5: pure green gives 1 - 0.587 = 0.413, true, while pure red
                // gives 1 - 0.299 = 0.701, false.
                InsetsController controller = sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new B0_2(window, wrapper)
                        : sdk >= Build.VERSION_CODES.R ? new A0_2(window, wrapper)
                        : sdk >= Build.VERSION_CODES.O ? new y0(window, wrapper) : new x0_2(window, wrapper);
                // Light bars are used when the color's weighted luminance is high.
                controller.e(1.0d - (((Color.red(color) * 0.299d) + (Color.green(color) * 0.587d)) + (Color.blue(color) * 0.114d)) / 255.0d < 0.5d);
                break;
            }
            case 4: {
                MarkerView view = (MarkerView) this.target;
                int id = this.value;
                // Integer.valueOf selects the remove-by-object overload, so the id is removed as
                // an element even if these collections are lists; invalidate then requests a
                // redraw without it.
                view.trackedIds.remove(Integer.valueOf(id));
                view.visibleIds.remove(Integer.valueOf(id));
                view.invalidate();
                break;
            }
            case 5:
                ReactNativeMoneyInputModule.a((ReactNativeMoneyInputModule) this.target, this.value);
                break;
            case 6: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                int state = this.value;
                View view = behavior.p.get();
                // When get returns null there is no view and the requested state is not applied.
                if (view != null) {
                    behavior.u(state, view, false);
                    break;
                }
                break;
            }
            case 7: {
                Recorder recorder = (Recorder) this.target;
                int sourceState = this.value;
                int previous = recorder.videoSourceState;
                recorder.videoSourceState = sourceState;
                // A repeated state is only logged. Entering 3 with no start pending cancels any
                // retry task once, without interrupting it, drops it and calls
                // onSourceActive(false); with a start pending it sets resetPending and stops an
                // unfinished recording with code 4.
                if (previous != sourceState) {
                    Logger.debug("Recorder", "Video source has transitioned to state: ".concat(StateNames.describe(sourceState)));
                    if (sourceState == 3) {
                        if (recorder.pendingStart == null) {
                            RetryTask retryTask = recorder.retryTask;
                            if (retryTask != null) {
                                if (!retryTask.cancelled) {
                                    retryTask.cancelled = true;
                                    Future future = retryTask.future;
                                    if (future != null) {
                                        future.cancel(false);
                                        retryTask.future = null;
                                    }
                                }
                                recorder.retryTask = null;
                            }
                            recorder.onSourceActive(false);
                        } else {
                            recorder.resetPending = true;
                            Recording recording = recorder.currentRecording;
                            if (recording != null && !recording.finished) {
                                recorder.stopRecording(recording, 4, null);
                            }
                        }
                    } else if (sourceState == 2) {
                        Future future = recorder.sourceTimeout;
                        // Future.cancel returns false when the timeout already ran or was
                        // cancelled, so the encoder is notified only when this call actually
                        // cancelled it.
                        if (future != null && future.cancel(false)) {
                            Encoder encoder = recorder.videoEncoder;
                            if (encoder != null) {
                                Recorder.notifySourceStopped(encoder);
                            }
                        }
                    }
                    break;
                } else {
                    Logger.debug("Recorder", "Video source transitions to the same state: ".concat(StateNames.describe(sourceState)));
                    break;
                }
            }
            case 8: {
                BufferedAudioStream stream = (BufferedAudioStream) this.target;
                int size = this.value;
                int current = stream.bufferSize;
                if (current != size) {
                    int frameSize = stream.frameSize;
                    // Integer division rounds down to whole frames: size 1000 with frameSize 6
                    // gives 996. A frameSize of 0 throws ArithmeticException, and a requested size
                    // equal to the current one skips both update and log.
                    stream.bufferSize = (size / frameSize) * frameSize;
                    Logger.debug("BufferedAudioStream", StringUtil.join(current, "Update buffer size from ", " to ").append(stream.bufferSize).toString());
                    break;
                }
                break;
            }
            case 9:
                ((VisionCameraProxy) this.target).a(this.value).setFrameProcessor$react_native_vision_camera_release(null);
                break;
            case 10: {
                EncoderCallback callback = (EncoderCallback) this.target;
                int index = this.value;
                Encoder encoder = callback.encoder;
                // value is the input index. After a reset it is only warned about and dropped;
                // ordinals 0, 7 and 8 ignore it, 1 through 6 queue it and process input, and any
                // other ordinal throws.
                if (callback.isReset) {
                    Logger.warn(encoder.tag, "Receives input frame after codec is reset.");
                    break;
                } else {
                    switch (Ordinals.ordinal(encoder.state)) {
                        case 0:
                        case 7:
                        case 8:
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            encoder.inputQueue.offer(Integer.valueOf(index));
                            encoder.processInput();
                            break;
                        default:
                            throw new IllegalStateException("Unknown state: ".concat(androidx.datastore.preferences.protobuf.n_2.p(encoder.state)));
                    }
                    break;
                }
            }
            case 11: {
                ReactHolder holder = (ReactHolder) this.target;
                int mode = this.value;
                ReactContext reactApplicationContext = holder.reactContext;
                // softInputMode stays 0 when there is no activity, window or attributes, so a
                // requested mode of 0 is then treated as already set.
                int softInputMode = 0;
                Activity currentActivity = reactApplicationContext.getCurrentActivity();
                if (currentActivity != null) {
                    Window window = currentActivity.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            softInputMode = attributes.softInputMode;
                        }
                    }
                }
                if (softInputMode == mode) {
                    break;
                } else {
                    // The activity is fetched again before writing; if it or its window is gone,
                    // nothing is set.
                    Activity nextActivity = reactApplicationContext.getCurrentActivity();
                    if (nextActivity != null) {
                        Window nextWindow = nextActivity.getWindow();
                        if (nextWindow != null) {
                            nextWindow.setSoftInputMode(mode);
                            break;
                        }
                    }
                }
                break;
            }
            case 12:
                ((AudioTrackOutputProvider) this.target).apply(this.value);
                break;
            case 13: {
                Iterator it = ((LinkedHashSet) this.target).iterator();
                while (it.hasNext()) {
                    DeferrableSurface entry = (DeferrableSurface) it.next();
                    // Only value 5 closes anything; any other value walks the set without effect.
                    // Each entry is checked under its own lock, and only open entries with a
                    // surface list close their keys.
                    if (this.value == 5) {
                        synchronized (entry.lock) {
                            if (entry.isOpen() && entry.surfaces != null) {
                                entry.log("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator surfaces = ((ArrayList) entry.surfaces).iterator();
                                while (surfaces.hasNext()) {
                                    ProviderKey key = (ProviderKey) surfaces.next();
                                    key.close();
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 14:
                ReactHostImpl.n((WeakReference) this.target, this.value);
                break;
            default:
                ((SonarEmitter) this.target).emit(this.value);
                break;
        }
    }

    public MultiActionRunnable(Object target, int value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }
}
