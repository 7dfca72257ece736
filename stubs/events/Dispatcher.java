// Stand-in for a dispatcher refreshed for its current key.
package events;

import providers.ProviderKey;

public class Dispatcher {
    public ProviderKey currentKey;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
