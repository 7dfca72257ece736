/*
 * Applies one boolean to one of many unrelated targets, picked by kind, when run. Each case casts
 * the payload to the type that kind expects and sets or compares a flag there. Several cases first
 * compare the stored value and skip the work when nothing changed, so repeated runs with the same
 * value do little. For the camera-control state this task is the activation switch. Activating
 * applies options queued while inactive; deactivating cancels the waiting callback.
 */
package camera;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.view.C0_2;

import audio.AudioSource;

import bridges.CallbackBridge;

import callback.CallbackAdapter;

import cameraimpl.CameraController;
import cameraimpl.CameraImpl;

import capture.OperationCanceledException;

import choreography.CallbackType;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.devsupport.P_2;
import com.facebook.react.devsupport.z_2;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;

import concurrent.CompletionCallback;

import devlog.DevLogger;

import diagnostics.Logger;

import encoders.EncoderCallback;

import future.FutureChain;

import java.util.Objects;
import java.util.Timer;

import platform.PlatformInfo;

import player.FlagEvent;
import player.PlaybackEngine;
import app.camera.Session;

import app.util.ProviderFactory;

import recording.ErrorStateHolder;

import app.holder.MultiRoleHolder;

import screens.ScreenLifecycle;
import screens.ScreenView;

import splash.RetryHideTask;
import splash.SplashController;
import splash.SplashDialog;
import splash.SplashState;

/**
 * The payload's runtime type must match kind; a mismatch throws ClassCastException inside run().
 */
public final class DispatchTask implements Runnable {

  // selects which action run() performs
  public final int kind;

  public final Object payload;

  /**
   * The value applied to the payload; what true and false mean depends on kind.
   */
  public final boolean enabled;

  @Override
  public final void run() {
    boolean added;
    // Stays true unless the splash case schedules a retry, which ends that case early.
    boolean ready = true;
    boolean value = this.enabled;
    switch (kind) {
      case 0:
        CameraControlState cameraControlState = (CameraControlState) payload;
        // An unchanged active flag returns at once, so a waiting callback is neither failed twice
        // nor applied again.
        if (cameraControlState.active == value) {
          return;
        }
        cameraControlState.active = value;
        if (value) {
          // Options queued while inactive are applied now: a future is built from the controller,
          // and MultiTask kind 0 completes the waiting callback on the state's executor once it
          // finishes. The pending flag is cleared so the next activation doesn't apply them again.
          if (cameraControlState.optionsPending) {
            CameraController cameraController = cameraControlState.controller;
            Objects.requireNonNull(cameraController);
            FutureChain.from(CallbackAdapter.toFuture(new io.sentry.cache.a_2(24, cameraController))).addListener(new MultiTask(0, cameraControlState),
                cameraControlState.executor);
            cameraControlState.optionsPending = false;
          }
        } else {
          // Going inactive fails any waiting callback with a cancellation and clears it, so
          // nothing can complete it afterwards.
          OperationCanceledException canceledException = new OperationCanceledException("The camera control has became inactive.");
          CompletionCallback completionCallback = cameraControlState.pendingCallback;
          if (completionCallback != null) {
            completionCallback.fail(canceledException);
            cameraControlState.pendingCallback = null;
          }
        }
        return;
      case 1:
        CallbackBridge callbackBridge = (CallbackBridge) payload;
        Session session = (Session) callbackBridge.owner;
        int apiLevel = PlatformInfo.apiLevel;
        PlaybackEngine engine = session.engine;
        // Listeners get an event only when the flag really changes.
        if (engine.flagEnabled != value) {
          engine.flagEnabled = value;
          engine.listeners.sendEvent(23, new FlagEvent(1, value));
          return;
        }
        return;
      case 2:
        ScreenView screenView = (ScreenView) payload;
        // True reports the screen as appeared with progress 1; false reports it as about to appear
        // with progress 0.
        if (value) {
          screenView.dispatchEvent(ScreenLifecycle.DID_APPEAR, screenView);
          screenView.setProgress(1.0f, false);
          return;
        }
        screenView.dispatchEvent(ScreenLifecycle.WILL_APPEAR, screenView);
        screenView.setProgress(0.0f, false);
        return;
      case 3:
        C0_2 insetsController = (C0_2) payload;
        if (value) {
          insetsController.a.c(1);
          return;
        } else {
          insetsController.a(1);
          return;
        }
      case 4:
        ReactApplicationContext reactApplicationContext = (ReactApplicationContext) payload;
        Activity currentActivity = reactApplicationContext.getCurrentActivity();
        // While the splash is still initializing, or the activity is missing, finishing or
        // destroyed, the same request is retried after 100 ms on a new Timer, and ready=false ends
        // this run.
        if (SplashController.state == SplashState.INITIALIZING || currentActivity == null || currentActivity.isFinishing()
            || currentActivity.isDestroyed()) {
          // the activity is not usable yet, try again shortly
          Timer timer = new Timer();
          timer.schedule(new RetryHideTask(timer, reactApplicationContext, value), 100);
          ready = false;
        }
        // A hide already in progress is left alone; an already hidden splash only resets the
        // controller.
        if (!ready || SplashController.state == SplashState.HIDING) {
          return;
        }
        if (SplashController.state == SplashState.HIDDEN) {
          SplashController.reset();
          return;
        }
        // The state is set to HIDING before any dialog work, so another run arriving meanwhile
        // returns at the check above.
        SplashController.state = SplashState.HIDING;
        ProviderFactory providerFactory = new ProviderFactory(13);
        // True shows a new overlay dialog on the current activity. False dismisses the existing
        // dialog, or calls the factory directly when there is none.
        if (value) {
          SplashController.overlayDialog = new SplashDialog(SplashController.style, currentActivity, true);
          SplashController.overlayDialog.show(providerFactory);
          return;
        }
        SplashDialog splashDialog = SplashController.dialog;
        if (splashDialog != null) {
          splashDialog.dismiss(providerFactory);
          return;
        }
        providerFactory.invoke();
        return;
      case 5:
        CallbackBridge callbackBridge2 = (CallbackBridge) payload;
        ErrorStateHolder recorder = (ErrorStateHolder) callbackBridge2.owner;
        // Recorder state is refreshed only on a real change; a repeat of the same value is just
        // logged.
        if (recorder.silenced != value) {
          recorder.silenced = value;
          recorder.refreshState();
          return;
        }
        Logger.debug("Recorder", "Audio source silenced transitions to the same state " + value);
        return;
      case 6:
        EncoderCallback encoderCallback = (EncoderCallback) payload;
        AudioSource audioSource = (AudioSource) encoderCallback.encoder;
        audioSource.silenced = value;
        // The silenced flag is stored on every run, but the source refreshes only when its state
        // equals 2.
        if (audioSource.state == 2) {
          audioSource.refresh();
          return;
        }
        return;
      case 7:
        JavaTimerManager javaTimerManager = (JavaTimerManager) payload;
        // Posting and removal are each guarded by a boolean field updated along with them, under
        // the lock. Repeated true runs don't post the idle callback twice, and repeated false runs
        // don't remove one that isn't posted.
        synchronized (javaTimerManager.s0) {
          if (value) {
            if (!javaTimerManager.A0) {
              javaTimerManager.Z.postFrameCallback(CallbackType.IDLE_EVENT, javaTimerManager.x0);
              javaTimerManager.A0 = true;
            }
          } else if (javaTimerManager.A0) {
            javaTimerManager.Z.removeFrameCallback(CallbackType.IDLE_EVENT, javaTimerManager.x0);
            javaTimerManager.A0 = false;
          }
        }
        return;
      case 8:
        MultiRoleHolder multiRoleHolder = (MultiRoleHolder) payload;
        WindowManager windowManager = (WindowManager) multiRoleHolder.secondary;
        // For true with no overlay yet, overlay permission is required, otherwise it warns and
        // returns. It then adds a full-screen, non-focusable, non-touchable translucent view to
        // the window manager. True with an overlay already present changes nothing.
        if (!value) {
          added = false;
        } else if (((z_2) multiRoleHolder.extra) == null) {
          ReactContext reactContext = (ReactContext) multiRoleHolder.primary;
          if (!Settings.canDrawOverlays(reactContext)) {
            DevLogger.warn("ReactNative", "Wait for overlay permission to be set");
            return;
          }
          multiRoleHolder.extra = new z_2(reactContext);
          windowManager.addView((z_2) multiRoleHolder.extra,
              new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.MATCH_PARENT, P_2.a,
                  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                  PixelFormat.TRANSLUCENT));
          added = true;
        } else {
          added = false;
        }
        // Only false with an existing overlay removes it, after emptying it, and forgets it so a
        // later true can add a fresh one.
        if (!added && !value && ((ViewGroup) multiRoleHolder.extra) != null) {
          ((z_2) multiRoleHolder.extra).removeAllViews();
          windowManager.removeView((z_2) multiRoleHolder.extra);
          multiRoleHolder.extra = null;
          return;
        }
        return;
      case 9:
        WindowsInsetsManager.c((WindowsInsetsManager) payload, value);
        return;
      case 10:
        StatusBarModule.a((Activity) payload, value);
        return;
      default:
        // Every kind above 10 lands here. Availability is always stored, and an open is retried
        // only when it turns true while the camera state equals 4.
        CameraImpl camera = (CameraImpl) payload;
        camera.available = value;
        if (value && camera.state == 4) {
          camera.tryOpen(false);
          return;
        }
        return;
    }
  }

  /**
   * Stores kind, payload and value; run() reads them.
   */
  public DispatchTask(Object target, boolean enabled, int kind) {
    super();
    this.kind = kind;
    this.payload = target;
    this.enabled = enabled;
  }

  /**
   * Same as the other constructor with the first two arguments swapped.
   */
  public DispatchTask(boolean enabled, Object target, int kind) {
    super();
    this.kind = kind;
    this.enabled = enabled;
    this.payload = target;
  }
}
