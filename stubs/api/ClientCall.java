// Stand-in for Play Services' RemoteCall.
package api;
public interface ClientCall<A, B> {
    void accept(A client, B source);
}
