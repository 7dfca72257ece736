// Stand-in for Media3's SilenceSkippingAudioProcessor.
package core;

import audioproc.AudioStage;

public class SilenceSkipper implements AudioStage {
}
