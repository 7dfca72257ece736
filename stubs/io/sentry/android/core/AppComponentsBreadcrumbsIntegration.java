// Stand-in for Sentry's AppComponentsBreadcrumbsIntegration: its context and, once registered, its hub.
package io.sentry.android.core;

import android.content.Context;

public class AppComponentsBreadcrumbsIntegration {
    public final Context X;
    public io.sentry.g0_2 Y;

    public AppComponentsBreadcrumbsIntegration(Context context) {
        this.X = context;
    }
}
