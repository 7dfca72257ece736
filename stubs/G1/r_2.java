// Stand-in for Media3's ExoMediaDrm.Provider.
package G1;
import java.util.UUID;

public interface r_2 {
    y_2 l(UUID uuid);
}
