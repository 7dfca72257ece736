// Stand-in for AndroidX RecyclerView's exceptionLabel, appended to its error messages.
package common;

import android.view.View;

public class TextHelpers {
    /**
     * Omits RecyclerView's adapter and layout parts.
     */
    public static String appendRecyclerLabel(View recyclerView, StringBuilder message) {
        return message.append(' ').append(recyclerView).append(", context:").append(recyclerView.getContext()).toString();
    }
}
