// Stand-in for a provider key, compared by reference.
package providers;

public class ProviderKey {
}
