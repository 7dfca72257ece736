// Stand-in for kotlinx.serialization's PrimitiveKind.
package Oc;

public enum b_2 {
    f
}
