// Stand-in for Media3's ExoMediaDrm.ProvisionRequest.
package drm;

public class ProvisionRequest {
    public final byte[] data;
    public final String defaultUrl;

    public ProvisionRequest(byte[] data, String defaultUrl) {
        this.data = data;
        this.defaultUrl = defaultUrl;
    }
}
