// Stand-in for a react-native-screens interface read through a().
package Fb;

public interface G_2 {
    Object a();
}
