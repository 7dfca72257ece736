// Stand-in for react-native-video's data source factory, bound to a React context.
package app.common;

import com.facebook.react.bridge.ReactApplicationContext;

public class PlayerSourceFactory {
    public final ReactApplicationContext reactContext;

    public PlayerSourceFactory(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }
}
