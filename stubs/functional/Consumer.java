// Stand-in for AndroidX's core.util.Consumer.
package functional;

public interface Consumer {
    void accept(Object value);
}
