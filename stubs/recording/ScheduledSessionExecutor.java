// Stand-in for the scheduled executor the encoder setup runs on.
package recording;
public class ScheduledSessionExecutor {
}
