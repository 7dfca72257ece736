// Stand-in for Kotlin's Function0.
package rc;

public interface a_2 {
    Object invoke();
}
