// Stand-in for React Native's ModuleSpec: a module or view manager given by its provider.
package com.facebook.react.bridge

import javax.inject.Provider

class ModuleSpec(val provider: Provider<*>) {
    companion object {
        fun viewManagerSpec(provider: Provider<*>): ModuleSpec = ModuleSpec(provider)
    }
}
