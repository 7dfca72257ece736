// Stand-in for Coil's Scale.
package app.support;

public enum ScaleMode {
    FILL, FIT
}
