// Stand-in for a creator type.
package creation;
public interface Creator {
}
