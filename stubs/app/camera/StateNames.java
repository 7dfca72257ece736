// Stand-in for R8's unboxed-enum name helpers: CameraX's VideoOutput.SourceState and the encoder session state.
package app.camera;

public class StateNames {
    public static String describe(int state) {
        return state == 1 ? "ACTIVE_STREAMING" : state == 2 ? "ACTIVE_NON_STREAMING" : state == 3 ? "INACTIVE" : "null";
    }

    public static String nameOf(int state) {
        return String.valueOf(state);
    }
}
