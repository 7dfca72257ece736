// Stand-in for a Play Services API with its request key.
package remote;
public class RemoteApi {
    public final String requestKey;

    public RemoteApi(String requestKey) {
        this.requestKey = requestKey;
    }
}
