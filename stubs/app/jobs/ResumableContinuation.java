// Stand-in for kotlinx's CancellableContinuation.
package app.jobs;

import app.dispatchers.HandlerDispatcher;

public interface ResumableContinuation {
    void resumeOn(HandlerDispatcher dispatcher);

    JobLookup context();
}
