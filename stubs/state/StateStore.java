// Stand-in for a state store.
package state;
public class StateStore {
}
