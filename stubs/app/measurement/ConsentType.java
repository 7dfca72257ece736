// Stand-in for Measurement's consent types.
package app.measurement;

public enum ConsentType {
    AD_STORAGE("ad_storage"), ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
