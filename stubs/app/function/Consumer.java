// Stand-in for AndroidX's Consumer.
package app.function;

public interface Consumer<T> {
    void accept(T value);
}
