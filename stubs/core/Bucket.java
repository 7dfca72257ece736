// Stand-in for AndroidX RecyclerView's ChildHelper.Bucket: one bit a child, set when it is hidden.
package core;

import java.util.BitSet;

/**
 * Lacks the set, clear and reset methods of RecyclerView's Bucket.
 */
public class Bucket {
    public final int kind;
    private final BitSet bits = new BitSet();

    public Bucket(int kind) {
        this.kind = kind;
    }

    public boolean get(int index) {
        return bits.get(index);
    }

    public int countOnesBefore(int index) {
        return bits.get(0, index).cardinality();
    }

    public void insert(int index, boolean value) {
        for (int i = bits.length(); i > index; i--) bits.set(i, bits.get(i - 1));
        bits.set(index, value);
    }

    public boolean remove(int index) {
        boolean value = bits.get(index);
        for (int i = index, n = bits.length(); i < n; i++) bits.set(i, bits.get(i + 1));
        return value;
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
