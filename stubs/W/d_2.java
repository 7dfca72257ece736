// Stand-in for a Kotlin function producing a future.
package W;
public interface d_2 {
    Object invoke(Object input);
}
