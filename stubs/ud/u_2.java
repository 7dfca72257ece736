// Stand-in for Okio's FileSystem.
package ud;

/**
 * Empty, unlike Okio's FileSystem, which reads, writes and lists files.
 */
public class u_2 {
}
