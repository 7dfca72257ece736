// Stand-in for a dependency binding.
package di;
public interface Binding {
}
