// Stand-in for a multi-kind Runnable wrapper (Sentry) that runs the wrapped Runnable.
package io.sentry.android.core.internal.util;

public final class k implements Runnable {
    public final Object a;
    public final int b;
    public final Runnable c;

    public k(Object owner, int kind, Runnable runnable) {
        a = owner;
        b = kind;
        c = runnable;
    }

    @Override
    public void run() {
        c.run();
    }
}
