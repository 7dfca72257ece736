// Stand-in for DataStore's Preferences.Key: a key by name.
package a1;

public final class e_2 {
    public final String a;

    public e_2(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && ((e_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
