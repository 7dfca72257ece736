// Stand-in for a DataStore's name.
package app.stores;

public final class StoreName {
    public final String name;

    public StoreName(String name) {
        this.name = name;
    }
}
