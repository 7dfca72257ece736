// Stand-in for Measurement's events component: consent and the cached instance id.
package app.measurement;

import app.shared.ServiceComponent;
import java.util.concurrent.atomic.AtomicReference;

public class EventsManager extends ServiceComponent {
    public final io.sentry.clientreport.a_2 uploader;
    public final AtomicReference<String> cachedInstanceId = new AtomicReference<>();
    public ConsentState consent, appliedConsent;
    public long consentTime;
    public boolean collectionEnabled;

    public EventsManager(MeasurementService owner) {
        super(owner);
        uploader = new io.sentry.clientreport.a_2(owner);
    }

    public void setConsent(ConsentState consent, long time) {
        this.consent = consent;
        consentTime = time;
    }

    public void applyConsent(ConsentState consent) {
        appliedConsent = consent;
    }

    public void onCollectionEnabled() {
        collectionEnabled = true;
    }
}
