// Stand-in for react-native-screens' Screen: its presentation and sheet detents.
package app.support;

import java.util.ArrayList;
import java.util.List;

public class Screen {
    public StackPresentation stackPresentation = StackPresentation.PUSH;
    public List<Double> sheetDetents = new ArrayList<>();
}
