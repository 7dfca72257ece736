// Stand-in for a block run in a scope.
package compose;
public interface BlockOwner {
    Object apply(BlockScope scope);
}
