// Stand-in for AndroidX Core's InputContentInfoCompat implementation.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfo {
    Uri licenseUrl();

    void onRelease();

    Uri fallbackLicenseUrl();

    Object placeholder();

    ClipDescription getDescription();
}
