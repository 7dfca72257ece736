// Stand-in for Play Services' GoogleApiManager: connections by API key.
package app.apimanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ApiKey, ClientConnection> clients = new ConcurrentHashMap<>();
}
