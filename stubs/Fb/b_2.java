// Stand-in for a react-native-screens value handed to a header config; passed along only.
package Fb;

public class b_2 {
}
