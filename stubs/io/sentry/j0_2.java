// Stand-in for a Sentry check returning a boolean.
package io.sentry;
public interface j0_2 {
    boolean i();
}
