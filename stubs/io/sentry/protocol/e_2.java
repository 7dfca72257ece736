// Stand-in for Sentry's Device.DeviceOrientation.
package io.sentry.protocol;

public enum e_2 {
    PORTRAIT, LANDSCAPE
}
