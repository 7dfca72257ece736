/*
 * Supplies the React Native hosts and, on startup, sets React Native's RTL flags from the stored
 * app language. onCreate initializes SoLoader and the new-architecture entry point first. It then
 * reads APP_LANG from the same preferences file that SharedPrefModule writes to, so a language
 * saved from JavaScript takes effect on the next launch. Both flags go into the I18nUtil
 * preferences file before the React instance manager is first touched.
 */
package com.melnodex.melnodex

import app.bridge.ReactPackagesProvider

import android.app.Application
import android.content.Context

import androidx.core.content.edit

import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactHost.getDefaultReactHost
import com.facebook.react.soloader.OpenSourceMergedSoMapping
import com.facebook.soloader.SoLoader

class MainApplication : Application(), ReactApplication {

  override val reactNativeHost: ReactNativeHost =

ReactPackagesProvider(this)

  override val reactHost: ReactHost
    get() = getDefaultReactHost(applicationContext, reactNativeHost)

  override fun onCreate() {
    super.onCreate()
    SoLoader.init(this, OpenSourceMergedSoMapping)
    DefaultNewArchitectureEntryPoint.load()

    // === تشخیص پارامتر زبان از SharedPreferences ===
    val langPrefs = getSharedPreferences("com.melnodex.melnodex_preferences", Context.MODE_PRIVATE)
    val lang = langPrefs.getString("APP_LANG", "")
    // A missing or empty language counts as Persian, so RTL is on by default: "EN" gives false,
    // while "" or "FA" gives true.
    val isRTL = (lang?.isEmpty() == true || lang == "FA")
    getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
      .edit {
        putBoolean("RCTI18nUtil_forceRTL", isRTL)
      }

    getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", Context.MODE_PRIVATE)
      .edit {
        putBoolean("RCTI18nUtil_allowRTL", isRTL)
      }

    reactNativeHost.reactInstanceManager

  }

}
