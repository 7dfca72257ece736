// Stand-in for kotlinx.coroutines' default scheduler.
package Jc;

public final class d_2 {
    public static final d_2 Z = new d_2();
}
