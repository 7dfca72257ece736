// Stand-in for Play Services' failed connection record: result and client id.
package app.apimanager;

import app.playservices.ConnectionFailure;

public class FailedConnection {
    public final ConnectionFailure result;
    public final int clientId;

    public FailedConnection(ConnectionFailure result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
