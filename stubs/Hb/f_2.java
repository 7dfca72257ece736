// Stand-in for a React Native text event (text, surface id, view id, kind); passed along only.
package Hb;

public class f_2 {
    public f_2(String text, int surfaceId, int viewId, int kind) {
    }
}
