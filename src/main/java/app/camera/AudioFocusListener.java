package app.camera;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Handler;

import pip.ActionRunnable;
import pip.DelayedRunnable;
import app.player.PictureInPictureHost;
import pipevents.Observer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Object owner;

    public final Object receiver;

    public final int type;

    public AudioFocusListener(AudioFocusState state, Handler handler) {
        this.type = 0;
        this.owner = state;
        this.receiver = handler;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        switch (this.type) {
            // Type 0 does no work on the calling thread. It posts the change to the handler, where
            // MultiActionRunnable type 0 applies it.
            case 0:
                ((Handler) this.receiver).post(new MultiActionRunnable(this, focusChange, 0));
                break;
            default:
                PictureInPictureHost host = (PictureInPictureHost) this.receiver;
                Observer observer = host.observer;
                Activity currentActivity = ((com.facebook.react.uimanager.T_2) this.owner).X.getCurrentActivity();
                // A transient loss reports loss without clearing hasAudioFocus. A full loss clears it,
                // runs the host action on the UI thread and abandons focus. A ducking loss sends the
                // observer nothing.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                            host.hasAudioFocus = true;
                            observer.onFocusChanged.invoke(Boolean.TRUE);
                        }
                    } else {
                        host.hasAudioFocus = false;
                        observer.onFocusChanged.invoke(Boolean.FALSE);
                        if (currentActivity != null) {
                            currentActivity.runOnUiThread(new ActionRunnable(host, 4));
                        }
                        host.audioManager.abandonAudioFocus(this);
                    }
                } else {
                    observer.onFocusChanged.invoke(Boolean.FALSE);
                }
                // Playback is touched only when a player and an activity exist and the user did
                // not pause. A ducking loss and a gain each post their own delayed action.
                if (host.player != null && currentActivity != null) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        if (focusChange == AudioManager.AUDIOFOCUS_GAIN && !host.pausedByUser) {
                            currentActivity.runOnUiThread(new DelayedRunnable(this, 1));
                        }
                    } else if (!host.pausedByUser) {
                        currentActivity.runOnUiThread(new DelayedRunnable(this, 0));
                    }
                }
                break;
        }
    }

    public AudioFocusListener(com.facebook.react.uimanager.T_2 context, PictureInPictureHost host) {
        this.type = 1;
        this.receiver = host;
        this.owner = context;
    }
}
