// Stand-in for React Native's module provider: makes a module by name.
package modules;

import com.facebook.react.bridge.ReactApplicationContext;

public interface ModuleLoader {
    Object getModule(String name, ReactApplicationContext reactContext);
}
