// Stand-in for a listener of int values.
package callbacks;

public interface IntListener {
    void onValue(int value);
}
