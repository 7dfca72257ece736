// Stand-in for Media3's AudioProcessor.
package processors;

public interface AudioProcessor {
}
