// Stand-in for a Sentry/transport type passed along.
package io.sentry;
public class e1_2 {
}
