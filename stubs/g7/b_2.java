// Stand-in for Play Services' RemoteCall.
package g7;

public interface b_2 {
    void accept(Object client, Object completionSource);
}
