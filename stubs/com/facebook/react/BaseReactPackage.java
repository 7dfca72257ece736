// Stand-in for React Native's BaseReactPackage: its modules are described by an info provider and
// made on demand by the TurboModule system, so none are created eagerly.
package com.facebook.react;

public abstract class BaseReactPackage implements ReactPackage {
    public abstract V5.a_2 getReactModuleInfoProvider();
}
