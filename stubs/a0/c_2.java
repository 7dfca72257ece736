// Stand-in for CameraX's AudioSource: its executor and released flag.
package a0;
import java.util.concurrent.Executor;

public class c_2 {
    public final Executor a;
    public boolean released;

    public c_2(Executor a) {
        this.a = a;
    }
}
