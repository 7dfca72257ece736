// Stand-in for Media3's CmcdConfiguration.Factory.
package T1;
public interface e_2 {
    F7.p_2 d(r1.z_2 mediaItem);
}
