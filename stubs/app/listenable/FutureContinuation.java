// Stand-in for kotlinx-coroutines-guava's ToContinuation: resumes a continuation with a future's result.
package app.listenable;

import app.jobs.ResumableContinuation;

public class FutureContinuation {
    public ResumableContinuation delegate;
    public Object resumed;

    public void resume(Object result) {
        resumed = result;
    }
}
