// Stand-in for a library class built with no arguments.
package h5;

public final class d_2 {
}
