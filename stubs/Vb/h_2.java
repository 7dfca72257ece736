// Stand-in for react-native-bootsplash's module state: status, hide callback, dialog and queued promises.
package Vb;

import com.facebook.react.bridge.Promise;
import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public static e_2 b;
    public static final List<Promise> c = new ArrayList<>();
    public static c_2 d;
    public static Object e;

    public static void a() {
        List<Promise> queued = new ArrayList<>(c);
        c.clear();
        for (Promise promise : queued) promise.resolve(true);
    }
}
