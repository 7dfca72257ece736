// Stand-in for a registry entry.
package registry;
public class RegistryEntry {
}
