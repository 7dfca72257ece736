// Stand-in for Media3's DefaultAudioSink.
package audiorenderer;

public class AudioSink {
    public final AudioSinkBuilder builder;

    public AudioSink(AudioSinkBuilder builder) {
        this.builder = builder;
    }
}
