// Stand-in for Kotlin's Continuation.
package hc;

public interface c_2 {
}
