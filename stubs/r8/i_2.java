// Stand-in for Play Services' TaskCompletionSource; passed along only.
package r8;

public class i_2 {
}
