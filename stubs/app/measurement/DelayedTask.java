// Stand-in for Measurement's delayed task (zzay): fires once per scheduling.
package app.measurement;

public abstract class DelayedTask {
    public volatile long scheduledAt;

    public abstract void fire();
}
