// Stand-in for Measurement's screen record.
package app.measurement;

public class ScreenInfo {
    public long id;
    public String name, className;
}
