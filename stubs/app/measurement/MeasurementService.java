// Stand-in for Measurement's service (zzic): its components and state.
package app.measurement;

import android.content.Context;
import app.shared.ServiceComponent;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementService {
    public final Context context;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final MeasurementConfig config = new MeasurementConfig(this);
    public final MeasurementPrefs preferences = new MeasurementPrefs(this);
    public final DiagnosticLog logger = new DiagnosticLog(this);
    public final WorkerScheduler scheduler = new WorkerScheduler(this);
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final EventsManager eventsManager = new EventsManager(this);
    public final SessionTracker sessionTracker = new SessionTracker(this);
    public EventStore eventStore;
    public AppInfo appInfo;
    public DeviceDetails deviceDetails;
    public ServiceClient serviceClient;
    public String resourcePackage, initAppId, origin;
    public int expectedComponents, collectionState;
    public long startTime;
    public boolean ready, uploadPossible, enabled;

    public MeasurementService(Context context) {
        this.context = context;
        logger.initialize();
        scheduler.initialize();
        eventsManager.initialize();
        sessionTracker.initialize();
    }

    public static void checkCreated(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkInitialized(ServiceComponent component) {
        checkCreated(component);
        if (!component.initialized) throw new IllegalStateException("Component not initialized: " + component.getClass());
    }

    public static void checkActive(ServiceComponent component) {
        checkInitialized(component);
    }

    public void componentInitialized() {
        initializedCount.incrementAndGet();
    }

    public int collectionState() {
        return collectionState;
    }

    public AppInfo getAppInfo() {
        checkActive(appInfo);
        return appInfo;
    }

    public EventStore getEventStore() {
        checkInitialized(eventStore);
        return eventStore;
    }

    public ServiceClient getServiceClient() {
        checkActive(serviceClient);
        return serviceClient;
    }

    public boolean canUpload() {
        return uploadPossible;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
