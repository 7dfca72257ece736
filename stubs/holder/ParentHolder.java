// Stand-in for a library base class.
package holder;

public abstract class ParentHolder {
}
