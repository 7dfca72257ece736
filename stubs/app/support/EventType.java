// Stand-in for ML Kit's log event types.
package app.support;

public enum EventType {
    UNKNOWN_EVENT, ON_DEVICE_BARCODE_CLOSE, AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
