// Stand-in for R8's unboxed-enum name helper for CameraX's VideoOutput.SourceState.
package app.camera;

public class StateNames {
    public static String describe(int state) {
        return state == 1 ? "ACTIVE_STREAMING" : state == 2 ? "ACTIVE_NON_STREAMING" : state == 3 ? "INACTIVE" : "null";
    }
}
