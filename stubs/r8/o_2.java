// Stand-in for a completed Play Services task: its result.
package r8;
public class o_2 {
    public Object result;
}
