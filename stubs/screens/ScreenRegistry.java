// Stand-in for react-native-screens' registry of screens.
package screens;

import java.util.ArrayList;
import java.util.List;

public class ScreenRegistry {
    public final List<Object> screens = new ArrayList<>();

    public void clear() {
        screens.clear();
    }
}
