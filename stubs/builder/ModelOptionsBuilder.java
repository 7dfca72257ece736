// Stand-in for the model options builder.
package builder;
import common.ModelSource;
import common.ModelType;

public class ModelOptionsBuilder {
    public ModelType modelType;
    public ModelSource modelSource;
}
