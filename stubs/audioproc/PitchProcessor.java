// Stand-in for Media3's SonicAudioProcessor.
package audioproc;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class PitchProcessor implements AudioStage {
    /**
     * Both default to 0 here; Media3 starts them at 1.
     */
    public float speed, pitch;
    public AudioFormatInfo pendingInputFormat, pendingOutputFormat, inputFormat, outputFormat;
    public ByteBuffer buffer, outputBuffer;
    public ShortBuffer shortBuffer;
    public int pendingOutputSampleRate;
}
