// Stand-in for React Native's UIManagerModule: resolves direct event names registered as custom events.
package com.facebook.react.uimanager;
import com.facebook.react.bridge.UIManager;
import java.util.HashMap;
import java.util.Map;

public class UIManagerModule implements UIManager {
    public final Map<String, Map<String, String>> customDirectEvents = new HashMap<>();

    @Override
    public String resolveCustomDirectEventName(String eventName) {
        Map<String, String> type = eventName == null ? null : customDirectEvents.get(eventName);
        return type != null ? type.get("registrationName") : eventName;
    }
}
