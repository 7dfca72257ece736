// Stand-in for a subscription to an event in a registry.
package tracking;

public class Subscription {
    public final SubscriptionRegistry registry;

    public final Object event;

    public SubscriptionListener listener;

    public boolean released;

    public Subscription(SubscriptionRegistry registry, Object event) {
        this.registry = registry;
        this.event = event;
    }
}
