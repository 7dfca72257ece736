// Stand-in for Play Services' MessengerIpcClient exception.
package app.core;

public class IpcException extends Exception {
    public IpcException(String message, Throwable cause) {
        super(message, cause);
    }
}
