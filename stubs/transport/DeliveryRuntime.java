// Stand-in for Firebase transport's TransportRuntime.
package transport;
import io.sentry.e1_2;
import timing.TimeSource;

public class DeliveryRuntime {
    public final TimeSource eventClock, uptimeClock, third, fourth;
    public final Dispatcher scheduler, uploader;
    public final e1_2 initializer;

    public DeliveryRuntime(TimeSource eventClock, TimeSource uptimeClock, TimeSource third, TimeSource fourth,
                           Dispatcher scheduler, Dispatcher uploader, e1_2 initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.third = third;
        this.fourth = fourth;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
