// Stand-in for a source of model configurations.
package common;
import config.ModelConfig;

public interface ConfigSource {
    ModelConfig createTaskToSign();
}
