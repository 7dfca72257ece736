// Stand-in for React Native's ScrollEventType.
package T6;

public enum F {
    BEGIN_DRAG, END_DRAG, SCROLL, MOMENTUM_BEGIN, MOMENTUM_END
}
