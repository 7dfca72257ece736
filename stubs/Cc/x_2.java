// Stand-in for a kotlinx.coroutines type only cast to.
package Cc;

public interface x_2 {
}
