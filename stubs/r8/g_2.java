// Stand-in for Play Services' OnCompleteListener.
package r8;
public interface g_2 {
    void g(h_2 task);
}
