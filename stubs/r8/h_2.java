// Stand-in for Play Services' Task.
package r8;
public class h_2 {
}
