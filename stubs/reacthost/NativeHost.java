// Stand-in for React Native's host of the instance manager.
package reacthost;

public interface NativeHost {
    InstanceManager getInstanceManager();
}
