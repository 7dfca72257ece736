// Stand-in for the device check that picks the thick model.
package device;
public class DeviceInfo {
    public static boolean thickModel;

    public static boolean useThickModel() {
        return thickModel;
    }
}
