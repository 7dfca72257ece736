// Stand-in for Sentry's ReplayCache: its frames as (timestamp, screen) pairs.
package io.sentry.android.replay;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List<Object> u0 = new ArrayList<>();
}
