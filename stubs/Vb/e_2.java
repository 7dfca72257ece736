// Stand-in for react-native-bootsplash's status.
package Vb;

public enum e_2 {
    VISIBLE, HIDDEN
}
