// Stand-in for kotlinx.serialization's Encoder.
package H2;

public interface a_2 {
    void j(String value);
}
