// Stand-in for the state of a scheduled task.
package tasks;

public class TaskState {
    public int status;

    public boolean active;

    public boolean canceled;

    public int resumes;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void resume() {
        resumes++;
    }
}
