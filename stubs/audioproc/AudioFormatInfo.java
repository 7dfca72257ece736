// Stand-in for Media3's AudioProcessor.AudioFormat.
package audioproc;

public class AudioFormatInfo {
    public static final AudioFormatInfo NOT_SET = new AudioFormatInfo(-1, -1, -1);
    public final int sampleRate, channelCount, encoding;

    /**
     * Unlike Media3, no bytes-per-frame value is derived here.
     */
    public AudioFormatInfo(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
