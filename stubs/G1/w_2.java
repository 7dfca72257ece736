// Stand-in for Media3's DrmSessionManagerProvider.
package G1;
public interface w_2 {
    q_2 b(r1.z_2 mediaItem);
}
