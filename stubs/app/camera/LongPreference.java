// Stand-in for Measurement's long preference.
package app.camera;

public class LongPreference {
    public long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
