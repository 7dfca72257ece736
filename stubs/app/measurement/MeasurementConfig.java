// Stand-in for Measurement's config component: manifest metadata and flags.
package app.measurement;

import android.os.Bundle;

public class MeasurementConfig extends app.shared.ServiceComponent {
    public Bundle metadata;
    public long version;
    public boolean packageSide, deferredSetting;

    public MeasurementConfig(MeasurementService owner) {
        super(owner);
    }

    public Bundle metadata() {
        return metadata;
    }

    public Boolean flag(String key) {
        Bundle bundle = metadata();
        return bundle != null && bundle.containsKey(key) ? bundle.getBoolean(key) : null;
    }

    /**
     * Reads Java system properties; Measurement's config reads Android system properties through
     * android.os.SystemProperties.
     */
    public String systemProperty(String key) {
        return System.getProperty(key, "");
    }

    public long versionCode() {
        return version;
    }

    public boolean isPackageSide() {
        return packageSide;
    }

    public boolean isEnabled(String appId, MeasurementFlags flag) {
        return (Boolean) flag.get(null);
    }

    public boolean hasDeferredSetting() {
        return deferredSetting;
    }
}
