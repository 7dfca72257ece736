// Stand-in for a provider registry entry.
package providers;

public class ProviderRegistry extends ProviderHolder {
}
