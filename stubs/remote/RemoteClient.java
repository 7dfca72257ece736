// Stand-in for Play Services' GmsClient: its bound service.
package remote;
public class RemoteClient {
    private final Object service;

    public RemoteClient(Object service) {
        this.service = service;
    }

    /**
     * Returns the service with no connection check; GmsClient checks that it is connected first.
     */
    public Object getService() {
        return service;
    }
}
