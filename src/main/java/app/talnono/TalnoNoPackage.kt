package app.talnono

import com.facebook.react.BaseReactPackage

// Hands on the last group of ModuleInfoProvider, the one past index 11.
class TalnoNoPackage : BaseReactPackage() {
    override fun getReactModuleInfoProvider() = ModuleInfoProvider(12)
}
