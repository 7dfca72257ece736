// Stand-in for kotlinx.coroutines' IO scheduler.
package Jc;

public final class e_2 {
}
