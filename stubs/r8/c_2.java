// Stand-in for Play Services' SuccessContinuation.
package r8;
public interface c_2 {
    o_2 i(Object value);
}
