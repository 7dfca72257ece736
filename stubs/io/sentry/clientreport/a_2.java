// Stand-in for a minified Measurement upload component (k, l: its two conditions).
package io.sentry.clientreport;

public class a_2 {
    public final Object Y;
    public boolean k, l;

    public a_2(Object owner) {
        Y = owner;
    }

    public boolean k() {
        return k;
    }

    public boolean l() {
        return l;
    }
}
