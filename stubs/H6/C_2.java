// Stand-in for React Native's Overflow.
package H6;

public enum C_2 {
    VISIBLE, HIDDEN, SCROLL
}
