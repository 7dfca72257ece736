// Stand-in for a value handler type.
package handlers;
public interface ValueHandler {
}
