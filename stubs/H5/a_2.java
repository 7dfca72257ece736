// Stand-in for a library class built with no arguments.
package H5;

public final class a_2 {
}
