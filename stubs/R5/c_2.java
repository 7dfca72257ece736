// Stand-in for a library class built with no arguments.
package R5;

public final class c_2 {
}
