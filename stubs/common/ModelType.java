// Stand-in for the model type.
package common;
public enum ModelType {
    TYPE_THIN, TYPE_THICK
}
