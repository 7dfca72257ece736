// Stand-in for the name of an encoder session state.
package app.camera;
public class StateNames {
    public static String nameOf(int state) {
        return String.valueOf(state);
    }
}
