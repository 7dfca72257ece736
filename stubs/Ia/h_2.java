// Stand-in for a view setter that keeps the size it is given.
package Ia;

public class h_2 {
    public float a;

    public void r(float value) {
        a = value;
    }
}
