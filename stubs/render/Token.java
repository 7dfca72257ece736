// Stand-in for Media3's AnalyticsListener.EventTime.
package render;

public class Token {
}
