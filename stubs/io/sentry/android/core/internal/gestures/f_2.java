// Stand-in for Sentry's SentryGestureListener.
package io.sentry.android.core.internal.gestures;
public class f_2 {
}
