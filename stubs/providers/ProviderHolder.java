// Stand-in for a provider entry whose group holds the members.
package providers;

import java.util.ArrayList;

public class ProviderHolder {
    public ProviderHolder group;
    public ArrayList<Object> members = new ArrayList<>();
    public final ArrayList<Object> listeners = new ArrayList<>();
}
