// Stand-in for Guava's InternalFutureFailureAccess.
package app.failures;

public abstract class FailureAccess {
}
