// Stand-in for the view-tag holder of a view's descendants, each released on reset.
package app.support;

import java.util.ArrayList;
import java.util.List;

public final class ViewTagHolder {
    public interface Descendant {
        void onRelease();
    }

    public final List<Descendant> descendants = new ArrayList<>();
}
