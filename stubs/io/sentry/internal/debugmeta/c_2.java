// Stand-in for a minified callback merged into one class: target, kind and value.
package io.sentry.internal.debugmeta;

public class c_2 {
    public final Object target, value;
    public final int kind;

    public c_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }
}
