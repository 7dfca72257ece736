// Stand-in for react-native-screens' TabScreen: its context, its icon, and the listener told of changed attributes.
package app.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public class TabScreen {
    public final Context reactContext;
    public Drawable icon;
    public Function1<Object, Object> changeListener;

    public TabScreen(Context reactContext) {
        this.reactContext = reactContext;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public static void onPropertyChanged(TabScreen tab, Object oldValue, Object newValue) {
        if (!Objects.equals(oldValue, newValue) && tab.changeListener != null) tab.changeListener.invoke(tab);
    }
}
