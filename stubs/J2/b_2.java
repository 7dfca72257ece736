// Stand-in for kotlinx.serialization's Decoder.
package J2;

public interface b_2 {
    String p();
}
