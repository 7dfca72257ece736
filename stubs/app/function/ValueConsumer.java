// Stand-in for a consumer of one value.
package app.function;

public interface ValueConsumer {
    void accept(Object value);
}
