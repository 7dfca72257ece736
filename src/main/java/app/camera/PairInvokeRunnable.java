package app.camera;

import android.util.Pair;

import analytics.Renderer;
import dispatch.Owner;
import events.Event;

/**
 * type 0 reports keys loaded, 1 keys restored, and any other value keys removed. pair.first is
 * unboxed, so it must not be null.
 */
public final class PairInvokeRunnable implements Runnable {
    public final Owner owner;

    public final Pair pair;

    public final int type;

    public PairInvokeRunnable(Owner owner, Pair pair, int type) {
        this.type = type;
        this.owner = owner;
        this.pair = pair;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                Renderer renderer = (Renderer) ((Host) this.owner.host).renderer;
                renderer.onKeysLoaded((Integer) this.pair.first, (Event) this.pair.second);
                break;
            }
            case 1: {
                Renderer renderer = (Renderer) ((Host) this.owner.host).renderer;
                renderer.onKeysRestored((Integer) this.pair.first, (Event) this.pair.second);
                break;
            }
            default: {
                Renderer renderer = (Renderer) ((Host) this.owner.host).renderer;
                renderer.onKeysRemoved((Integer) this.pair.first, (Event) this.pair.second);
                break;
            }
        }
    }
}
