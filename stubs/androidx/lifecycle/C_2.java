// Stand-in for AndroidX's LiveData: its forever observers.
package androidx.lifecycle;
import java.util.ArrayList;
import java.util.List;

public class C_2 {
    public final List<Object> observers = new ArrayList<>();

    public void f(Object observer) {
        observers.add(observer);
    }

    public void i(Object observer) {
        observers.remove(observer);
    }
}
