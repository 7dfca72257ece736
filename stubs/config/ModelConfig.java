// Stand-in for a model configuration.
package config;
import builder.ModelOptionsBuilder;

public class ModelConfig {
    public final ModelOptionsBuilder options;
    public final int flags;

    public ModelConfig(ModelOptionsBuilder options, int flags) {
        this.options = options;
        this.flags = flags;
    }
}
