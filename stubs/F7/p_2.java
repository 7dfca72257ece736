// Stand-in for Media3's CmcdConfiguration.
package F7;
import ga.c_2;

public class p_2 {
    public final String sessionId, contentId;
    public final c_2 requestConfig;
    public final int dataTransmissionMode;

    /**
     * Takes both ids unchecked, unlike Media3, which rejects ids longer than 64 characters.
     */
    public p_2(String sessionId, String contentId, c_2 requestConfig, int dataTransmissionMode) {
        this.sessionId = sessionId;
        this.contentId = contentId;
        this.requestConfig = requestConfig;
        this.dataTransmissionMode = dataTransmissionMode;
    }
}
