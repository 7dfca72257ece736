// Stand-in for React Native's feature flags.
package flags;

public class FeatureFlags {
    public static Object provider = new FlagProvider();

    public static boolean enableBridgelessArchitecture() {
        return ((FlagProvider) provider).enableBridgelessArchitecture();
    }
}
