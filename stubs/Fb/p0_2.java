// Stand-in for react-native-screens' header config: keeps the value handed to it.
package Fb;

public class p0_2 {
    public b_2 a;

    public static void i(p0_2 config, b_2 value) {
        config.a = value;
    }
}
