// Stand-in for React Native's PermissionListener.
package permissions;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
