/*
 * Exposes credential lookup and password saving to JavaScript as the React Native module
 * "CredentialManager". Each method needs the current Activity and rejects its promise with
 * NO_ACTIVITY when there is none. Otherwise it builds a helper and a request, then launches a
 * coroutine on the main dispatcher that hands the activity, request and promise to an extension
 * function. Every coroutine the module launches shares one SupervisorJob, and invalidate cancels
 * that job when the module is torn down.
 */
package com.melnodex.melnodex

import credentials.CredentialHelper
import credentials.CredentialOption
import credentials.CredentialRequestHolder
import credentials.PasswordSaveRequest

import app.bridge.login
import app.bridge.savePassword

import android.os.Bundle

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class CredentialModule (
    private val reactContext: ReactApplicationContext
) : ReactContextBaseJavaModule(reactContext), CoroutineScope {

    /**
     * A SupervisorJob keeps one failing coroutine from cancelling its siblings, and cancelling it
     * stops any request still running.
     */
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun getName() = "CredentialManager"

    override fun invalidate() {
        super.invalidate()
        job.cancel()
    }

    @ReactMethod
    fun getPassword(promise: Promise) {
        val activity = reactContext.currentActivity ?: run {
            promise.reject("NO_ACTIVITY", "No current activity available")
            return
        }

        val helper = CredentialHelper(12, activity)


        // The allowed-user-ID set is empty, and that same empty list goes into both bundles and
        // into the option itself.
        val allowedUserIds = emptySet<String>()
        val passwordOption = CredentialOption(
            Bundle().apply {
                putStringArrayList(
                    "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
                    ArrayList(allowedUserIds)
                )
            },
            Bundle().apply {
                putStringArrayList(
                    "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
                    ArrayList(allowedUserIds)
                )
            },
            allowedUserIds
        )
        val requestHolder = CredentialRequestHolder(listOf(passwordOption))

        // This runs on the main thread because coroutineContext uses Dispatchers.Main. The promise
        // is passed on, so this method never resolves it itself.
        launch {
            helper.login(activity, requestHolder, promise)
        }
    }

    @ReactMethod
    fun savePassword(username: String, password: String, promise: Promise) {
        val activity = reactContext.currentActivity ?: run {
            promise.reject("NO_ACTIVITY", "No current activity available")
            return
        }
        val helper = CredentialHelper(12, activity)
        val request = PasswordSaveRequest(username, password)

        launch {
            helper.savePassword(activity, request, promise)
        }
    }
}
