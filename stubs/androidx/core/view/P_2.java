// Stand-in for AndroidX's ViewCompat with its view property animators.
package androidx.core.view;

import java.util.WeakHashMap;

public class P_2 {
    public static final WeakHashMap<android.view.View, Object> a = new WeakHashMap<>();
}
