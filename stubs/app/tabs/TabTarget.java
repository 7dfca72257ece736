// Stand-in for react-native-screens' tab target base type.
package app.tabs;

public abstract class TabTarget {
}
