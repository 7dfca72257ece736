// Stand-in for a handler of processor outputs.
package listeners;
import java.util.Map;
import processing.ProcessingOutput;

public interface EntryHandler {
    void handleEntry(ProcessingOutput output, Map.Entry<?, ?> entry);
}
