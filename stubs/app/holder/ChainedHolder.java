// Stand-in for Guava's MoreObjects.ToStringHelper named value holder.
package app.holder;

public class ChainedHolder {
    public final int kind;
    public Object name, value, next;

    public ChainedHolder(int kind, boolean unused) {
        this.kind = kind;
    }
}
