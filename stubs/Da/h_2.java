// Stand-in for a library object built by a factory; passed along only.
package Da;

public class h_2 {
}
