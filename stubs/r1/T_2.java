// Stand-in for Media3's Timeline; passed along only.
package r1;

public class T_2 {
}
