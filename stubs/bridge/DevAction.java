// Stand-in for a dev-support action.
package bridge;
public interface DevAction {
    void run();
}
