// Stand-in for Guava's ListenableFuture.
package b9;
import java.util.concurrent.CompletableFuture;

public class z_2 extends CompletableFuture<Object> {
}
