// Stand-in for a Coil service-loader fetcher target.
package H3;

public final class d_2 {
}
