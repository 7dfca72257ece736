// Stand-in for react-native-screens' tab child: the TabScreen it belongs to.
package app.tabs;

public class TabScreenChild {
    public TabScreen tabScreen;
}
