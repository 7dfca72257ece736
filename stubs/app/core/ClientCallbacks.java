// Stand-in for Play Services' GoogleApiManager client callbacks (zabu).
package app.core;

public class ClientCallbacks {
    public Object client, manager, apiKey, accountAccessor, scopes;
    public boolean connected;
}
