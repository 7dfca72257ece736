// Stand-in for ML Kit's model types.
package app.support;

public enum ModelType {
    TYPE_THICK, TYPE_THIN
}
