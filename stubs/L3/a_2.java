// Stand-in for a Coil service-loader decoder target.
package L3;

public final class a_2 {
}
