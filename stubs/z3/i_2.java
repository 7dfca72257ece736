// Stand-in for a minified layout source.
package z3;

public class i_2 {
}
