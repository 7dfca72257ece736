// Stand-in for AndroidX's ContextCompat.getDrawable.
package od;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class d_2 {
    public static Drawable a(Context context, int id) {
        // Calls Context.getDrawable directly, without ContextCompat's fallback for API levels
        // below 21.
        return context.getDrawable(id);
    }
}
