// Stand-in for Media3's ExoMediaDrm.KeyRequest.
package drm;

public class KeyRequest {
    public final byte[] data;
    public final String licenseServerUrl;

    public KeyRequest(byte[] data, String licenseServerUrl) {
        this.data = data;
        this.licenseServerUrl = licenseServerUrl;
    }
}
