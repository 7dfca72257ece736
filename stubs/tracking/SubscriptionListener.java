// Stand-in for a listener told when a subscription is released.
package tracking;

public interface SubscriptionListener {
    void onReleased(Object event);
}
