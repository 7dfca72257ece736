// Stand-in for Media3's Timeline.Period.
package player;
public class PeriodInfo {
}
