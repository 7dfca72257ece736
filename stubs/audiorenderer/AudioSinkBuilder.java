// Stand-in for Media3's DefaultAudioSink.Builder.
package audiorenderer;

import android.content.Context;

import audioprocessing.OutputProvider;
import audioprocessing.ProcessorChain;

public class AudioSinkBuilder {
    public final Context context;
    public boolean built;
    public ProcessorChain processorChain;
    public OutputProvider outputProvider;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
