// Stand-in for Play Services' GoogleApiManager connection of one API.
package app.apimanager;

import app.playservices.ConnectionFailure;

public class ClientConnection {
    public ConnectionFailure failure;
    public Exception exception;

    public void onConnectionFailed(ConnectionFailure failure, Exception exception) {
        this.failure = failure;
        this.exception = exception;
    }
}
