// Stand-in for Media3's Util.SDK_INT.
package platform;

public class PlatformInfo {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;
}
