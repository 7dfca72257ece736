// Stand-in for the registry that holds live subscriptions.
package tracking;

import java.util.HashSet;
import java.util.Set;

public class SubscriptionRegistry {
    public final Set<Subscription> subscriptions = new HashSet<>();
}
