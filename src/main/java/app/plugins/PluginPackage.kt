/*
 * Exposes one plugin module group to React Native. kind goes to ModuleInfoProvider unchanged, with
 * no range check here.
 */
package app.plugins

import app.talnono.ModuleInfoProvider
import com.facebook.react.BaseReactPackage

// kind 0..8 selects the module group of ModuleInfoProvider with the same index.
class PluginPackage(val kind: Int) : BaseReactPackage() {
    override fun getReactModuleInfoProvider() = ModuleInfoProvider(kind)
}
