// Stand-in for Sentry's SentryLevel.
package io.sentry;

public enum S1_2 {
    DEBUG, INFO, WARNING, ERROR, FATAL
}
