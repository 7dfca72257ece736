// Stand-in for Play Services' Task.
package tasks;

public class Task {
}
