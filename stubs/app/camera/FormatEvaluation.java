// Stand-in for Media3's DecoderReuseEvaluation.
package app.camera;
public class FormatEvaluation {
}
