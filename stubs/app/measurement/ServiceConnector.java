// Stand-in for Measurement's service connection.
package app.measurement;

public class ServiceConnector {
    public ServiceClient client;
}
