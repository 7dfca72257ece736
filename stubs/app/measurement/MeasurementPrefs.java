// Stand-in for Measurement's preferences component.
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;
import app.camera.LongPreference;
import app.health.HealthMonitor;
import app.shared.ServiceComponent;
import app.shared.StringPreference;
import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPrefs extends ServiceComponent {
    public SharedPreferences sharedPreferences;
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;
    public final StringPreference featureRollouts = new StringPreference(), instanceId = new StringPreference(), uploadMarker = new StringPreference();
    public final LongPreference firstOpenTime = new LongPreference();
    public final AtomicBoolean initCompleted = new AtomicBoolean();
    public final Params defaultParams = new Params();
    public ConsentState consent = new ConsentState(null, null, 100);

    public MeasurementPrefs(MeasurementService owner) {
        super(owner);
    }

    public ConsentState consent() {
        return consent;
    }

    public boolean canApplyConsent(int source) {
        return source <= consent().source;
    }

    public SharedPreferences sharedPrefs() {
        return sharedPreferences;
    }

    public void setDeferredCollection(boolean deferred) {
        sharedPrefs().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public static class Params {
        public Bundle value;

        public Bundle toBundle() {
            return value;
        }
    }
}
