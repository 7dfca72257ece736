// Stand-in for Media3's SequenceableLoader.
package media;
public interface ContinuousLoader {
}
