// Stand-in for WorkManager's ListenableWorker.Result.
package app.work;

public class WorkResult {
}
