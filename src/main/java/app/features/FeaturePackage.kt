/*
 * Exposes one feature module group to React Native, numbered after PluginPackage's groups 0..8 in
 * the same provider index space.
 */
package app.features

import app.talnono.ModuleInfoProvider
import com.facebook.react.BaseReactPackage

// kind 0..2 selects ModuleInfoProvider groups 9..11.
class FeaturePackage(val kind: Int) : BaseReactPackage() {
    override fun getReactModuleInfoProvider() = ModuleInfoProvider(9 + kind)
}
