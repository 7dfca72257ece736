// Stand-in for react-native-screens' ScreenFragment: the screen it shows.
package Fb;

import screens.ScreenView;

public class F {
    public ScreenView screen;

    public ScreenView c0() {
        return screen;
    }
}
