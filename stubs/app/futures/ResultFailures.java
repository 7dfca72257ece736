// Stand-in for Kotlin's createFailure: a Result holding the throwable.
package app.futures;

public class ResultFailures {
    public static Object wrap(Throwable cause) {
        return kotlin.ResultKt.createFailure(cause);
    }
}
