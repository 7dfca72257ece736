// Stand-in for Play Services' LifecycleFragment.
package app.apimanager;

import android.content.Intent;

public interface ActivityHost {
    void startActivityForResult(Intent intent, int requestCode);
}
