// Stand-in for react-native-video's Source.
package videosource;
public class SourceConfig {
}
