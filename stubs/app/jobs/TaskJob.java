// Stand-in for kotlinx's Job.
package app.jobs;

public class TaskJob {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
