// Stand-in for AppCompat's MenuBuilder; passed along only.
package n;

public class l_2 {
}
