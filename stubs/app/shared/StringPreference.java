// Stand-in for Measurement's string preference.
package app.shared;

public class StringPreference {
    public String value;

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
