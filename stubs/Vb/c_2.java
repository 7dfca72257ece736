// Stand-in for react-native-bootsplash's hide callback: it is handed the action that finishes the hide.
package Vb;

public interface c_2 {
    void a(rc.a_2 action);
}
