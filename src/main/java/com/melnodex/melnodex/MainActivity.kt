/*
 * Hosts the React Native root component whose registered name getMainComponentName returns.
 */
package com.melnodex.melnodex

import com.facebook.react.ReactActivity

class MainActivity : ReactActivity() {
    override fun getMainComponentName(): String = "Melnodex"
}
