// Stand-in for React Native's PermissionListener.
package c6;
public interface j {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
