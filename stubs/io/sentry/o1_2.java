// Stand-in for Sentry's ScopeCallback.
package io.sentry;
public interface o1_2 {
    void j(V_2 scope);
}
