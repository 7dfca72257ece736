// Stand-in for Media3's DefaultAudioSink.DefaultAudioProcessorChain.
package audioprocessing;

import processors.AudioProcessor;

public class ProcessorChain {
    public final AudioProcessor[] processors;

    public ProcessorChain(AudioProcessor[] processors) {
        this.processors = processors;
    }
}
