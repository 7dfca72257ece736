// Stand-in for Sentry's SpanFinishedCallback.
package io.sentry;
public interface A2_2 {
    void h(y2_2 span);
}
