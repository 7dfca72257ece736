// Stand-in for Media3's DrmSessionManager.
package G1;
public interface q_2 {
}
