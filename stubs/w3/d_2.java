// Stand-in for a minified dispatcher.
package w3;

public class d_2 {
}
