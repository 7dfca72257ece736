// Stand-in for DataStore's no-op corruption handler; passed along only.
package Ea;

public final class a_2 {
    public a_2(int kind) {
    }
}
