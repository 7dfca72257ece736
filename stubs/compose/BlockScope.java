// Stand-in for the scope a block runs in.
package compose;
public interface BlockScope {
}
