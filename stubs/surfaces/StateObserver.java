// Stand-in for a LiveData observer.
package surfaces;
public interface StateObserver {
}
