// Stand-in for the enum switch map; session states are held as their ordinals.
package states;
public class StateOrdinals {
    public static int ordinal(int state) {
        return state;
    }
}
