// Stand-in for Measurement's app info component; the caller finishes its deferred initialization.
package app.measurement;

import app.shared.ServiceComponent;
import java.util.List;

public class AppInfo extends ServiceComponent {
    public final long sdkVersion;
    public String packageName, installerPackage, versionName, googleAppId, admobAppId;
    public int versionCode, instantApp;
    public long configVersion;
    public List safelistedEvents;

    public AppInfo(MeasurementService owner, long sdkVersion) {
        super(owner);
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void initialize() {
    }

    public String appPackage() {
        ensureInitialized();
        return packageName;
    }

    public String gmpAppId() {
        ensureInitialized();
        return googleAppId;
    }
}
