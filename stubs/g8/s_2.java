// Stand-in for Play Services' Tasks.forResult.
package g8;
public class s_2 {
    public static r8.o_2 f(Object result) {
        r8.o_2 task = new r8.o_2();
        task.result = result;
        return task;
    }
}
