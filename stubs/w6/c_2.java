// Stand-in for the file cache's log source.
package w6;

public class c_2 {
    public static final c_2 r0 = new c_2();
}
