// Stand-in for a minified channel state.
package w3;

public class f_2 {
}
