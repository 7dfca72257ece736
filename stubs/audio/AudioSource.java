// Stand-in for CameraX's AudioSource (state is an unboxed enum: 1 configured, 2 started, 3 released), with its silenced flag and the silenced state it reported.
package audio;

import streams.AudioStream;

public class AudioSource {
    public int state;
    public AudioStream currentStream, input;
    public AudioSourceCloser closer;
    public double audioLevel;
    public boolean capturing, silenced;
    public Boolean reportedSilenced;

    public void setStream(AudioStream stream) {
        currentStream = stream;
    }

    public void stopCapture() {
        capturing = false;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void refresh() {
        reportedSilenced = silenced;
    }
}
