// Stand-in for Firebase Crashlytics' SettingsJsonTransform.
package y9;

import org.json.JSONObject;

public interface b_2 {
    a_2 e(app.imaging.ImagePlatformAdapter timeProvider, JSONObject json);
}
