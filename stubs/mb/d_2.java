// Stand-in for a React Native text input holder: its view, context and surface id.
package mb;

import android.view.View;

import com.facebook.react.uimanager.T_2;

public class d_2 {
    public View b;
    public T_2 c;
    public int d;

    public void b() {
    }
}
