// Stand-in for React Native's DevLoadingViewController progress update (kind 4).
package capture;

import android.widget.TextView;

import java.util.Locale;

public class QueuedAction implements Runnable {
    public final Integer done, total;
    public final Object view;
    public final String status;
    public final int kind;

    public QueuedAction(Integer done, Integer total, Object view, String status, int kind) {
        this.done = done;
        this.total = total;
        this.view = view;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void run() {
        String percent = done != null && total != null && total > 0
                ? String.format(Locale.US, " %.1f%%", done * 100f / total) : "";
        ((TextView) view).setText((status != null ? status : "Loading") + percent);
    }
}
