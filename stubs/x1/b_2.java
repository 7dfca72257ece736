// Stand-in for Media3's DefaultDataSource.
package x1;
public class b_2 implements h_2 {
}
