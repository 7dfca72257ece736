// Stand-in for a factory value.
package ia;
public class f_2 {
}
