// Stand-in for React Native's feature flag provider: holds the flag values.
package flags;

public class FlagProvider {
    public boolean bridgelessArchitecture;

    public boolean eagerRootViewAttachment;

    public boolean enableBridgelessArchitecture() {
        return bridgelessArchitecture;
    }

    public boolean enableEagerRootViewAttachment() {
        return eagerRootViewAttachment;
    }
}
