// Stand-in for a library class passed along.
package m5;

public class e_2 {
}
