// Stand-in for Media3's listener lambda carrying one flag.
package player;

public class FlagEvent {
    public final int kind;
    public final boolean value;

    public FlagEvent(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }
}
