// Stand-in for a library singleton object.
package E3;

public final class c_2 {
    public static final c_2 a = new c_2();
}
