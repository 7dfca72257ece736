// Stand-in for kotlinx.coroutines' Dispatchers.
package Cc;

public final class M {
    public static final Jc.e_2 a = new Jc.e_2();
}
