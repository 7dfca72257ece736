// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory.
package S1;
import r1.U_2;

public interface m_2 {
    X8.c0_2<g_2> c(int rendererIndex, U_2 trackGroup, int[] formatSupports);
}
