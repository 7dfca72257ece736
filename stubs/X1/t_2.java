// Stand-in for Media3's FlacStreamMetadata: sample rate and total samples.
package X1;
public class t_2 {
    public final int e;
    public final long j;

    public t_2(int e, long j) {
        this.e = e;
        this.j = j;
    }
}
