// Stand-in for a frame callback bound to its owner.
package frames;

public class FrameTask {
    public final int kind;
    public final Object owner;

    public FrameTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
