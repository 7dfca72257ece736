// Stand-in for Kotlin's createFailure: wraps an error as a failed Result.
package results;
public class Failures {
    public static Object create(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
