// Stand-in for kotlinx.coroutines' SharedFlow.
package I3;

public class n_2 {
}
