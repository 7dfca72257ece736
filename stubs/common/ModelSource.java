// Stand-in for the model source.
package common;
import support.ValueHolder;

public class ModelSource {
    public final ValueHolder holder;

    public ModelSource(ValueHolder holder) {
        this.holder = holder;
    }
}
