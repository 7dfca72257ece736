// Stand-in for R8's unboxed-enum name helper for CameraX's EncoderImpl.InternalState.
package androidx.datastore.preferences.protobuf;

public class n_2 {
    static final String[] NAMES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START", "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    public static String p(int state) {
        return state >= 1 && state <= NAMES.length ? NAMES[state - 1] : "null";
    }
}
