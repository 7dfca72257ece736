// Stand-in for Sentry's app-start holder: the last session start.
package io.sentry.android.core;
import java.util.concurrent.atomic.AtomicLong;

public class N_2 {
    public final AtomicLong X = new AtomicLong();
}
