// Stand-in for react-native-video's ReactExoplayerView: the state its module commands set and read.
package V3;

public class r_2 {
    public boolean paused;
    public boolean pictureInPicture;
    public long position;
}
