// Stand-in for SoLoader's recovery strategy.
package I7;

import com.facebook.soloader.y_2;

public interface j {
    boolean k(UnsatisfiedLinkError error, y_2[] sources);
}
