// Stand-in for a library object with a flag that a callback sets.
package y3;

public class e_2 {
    public boolean y0;
}
