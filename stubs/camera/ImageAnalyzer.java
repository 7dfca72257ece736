// Stand-in for CameraX's ImageAnalysis.Analyzer.
package camera;
public interface ImageAnalyzer {
    void analyze(ImageFrame image);
}
