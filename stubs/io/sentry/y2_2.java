// Stand-in for Sentry's Span: finished flag and end timestamp.
package io.sentry;
public class y2_2 {
    public boolean f;
    public Object b;
}
