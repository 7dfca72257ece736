// Stand-in for Sentry's hub: keeps the breadcrumbs added to it.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class g0_2 {
    public final List<e_2> breadcrumbs = new ArrayList<>();

    public void c(e_2 breadcrumb, G_2 hint) {
        // Keeps every breadcrumb, unlike Sentry, which applies beforeBreadcrumb and caps the count
        // at maxBreadcrumbs.
        breadcrumbs.add(breadcrumb);
    }
}
