// Stand-in for React Native's ReactModuleInfoProvider.
package V5;

import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Map;

public interface a_2 {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}
