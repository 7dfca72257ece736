// Stand-in for kotlinx.coroutines' FlowCollector.
package I3;

public class g_2 {
}
