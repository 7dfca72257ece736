// Stand-in for the model options.
package common;
public class ModelOptions {
}
