// Stand-in for react-native-screens' screen holder.
package screens;

public interface ScreenHolder {
}
