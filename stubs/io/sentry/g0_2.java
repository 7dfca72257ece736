// Stand-in for Sentry's Hub.
package io.sentry;
public class g0_2 {
}
