// Stand-in for a drawable shape kind.
package app.shape;

public enum ShapeType {
    SOLID
}
