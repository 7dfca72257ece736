// Stand-in for a kotlinx.coroutines channel part; passed along only.
package Kc;

public class b_2 {
}
