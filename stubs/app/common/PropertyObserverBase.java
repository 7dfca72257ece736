// Stand-in for Kotlin's ObservableProperty (the served one) with the constructor its subclasses call.
package app.common;

import kotlin.properties.ObservableProperty;

public abstract class PropertyObserverBase extends ObservableProperty<Object> {
    public PropertyObserverBase(int flags, Object initialValue) {
        super(initialValue);
    }
}
