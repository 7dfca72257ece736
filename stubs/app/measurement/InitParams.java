// Stand-in for Measurement's initialization parameters.
package app.measurement;

public class InitParams {
    public long sdkVersion;
    public com.google.android.gms.internal.measurement.O_2 initData;
}
