// Stand-in for react-native-bootsplash's hide callback holder; the rest of its state is splash.SplashController.
package Vb;

public final class h_2 {
    public static c_2 d;
}
