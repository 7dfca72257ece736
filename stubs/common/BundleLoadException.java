// Stand-in for React Native's DebugServerException.
package common;

/**
 * Checked, unlike React Native's unchecked DebugServerException.
 */
public class BundleLoadException extends Exception {
    public BundleLoadException(String message) {
        super(message);
    }
}
