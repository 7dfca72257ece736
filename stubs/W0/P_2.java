// Stand-in for DataStore's single-process coordinator producer; passed along only.
package W0;

public final class P_2 {
    public static final P_2 X = new P_2();
}
