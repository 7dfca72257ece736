// Stand-in for a minified callback merged into one class: target, kind and value. Kind 7 closes the
// services-updating dialog of TaskRunnable kind 7 once the package is added.
package io.sentry.internal.debugmeta;

import android.app.Dialog;
import app.apimanager.ErrorResolver;
import app.dispatch2.TaskRunnable;

public class c_2 {
    public final Object target, value;
    public final int kind;

    public c_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    public void a() {
        if (kind != 7) return;
        ErrorResolver resolver = (ErrorResolver) ((TaskRunnable) target).target;
        resolver.pendingFailure.set(null);
        resolver.onResolved();
        Dialog dialog = (Dialog) value;
        if (dialog.isShowing()) dialog.dismiss();
    }
}
