// Stand-in for an activity callback.
package functional;
public interface Callback {
}
