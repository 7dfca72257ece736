// Stand-in for Kotlin's Random.Default: the served one.
package vc;

import kotlin.random.Random;

public class d_2 {
    public static final d_2 X = new d_2();

    public int a() {
        return Random.Default.nextInt();
    }
}
