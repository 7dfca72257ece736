// Stand-in for a tracing helper's static id.
package util;

public class Trace2 {
    public static int value;
}
