/*
 * Each settle fails on a second call, so a module that settles a promise twice breaks the test.
 */
package testing

import com.facebook.react.bridge.Promise

// The JavaScript side of a native method call: records how the promise was settled.
class RecordingPromise : Promise {
    @Volatile var settled = false
    var value: Any? = null
    var code: String? = null
    var message: String? = null

    override fun resolve(value: Any?) = settle(value, null, null)

    override fun reject(code: String, message: String?) = settle(null, code, message)

    override fun reject(code: String, throwable: Throwable?) = settle(null, code, throwable?.message)

    /**
     * The throwable is dropped, and only the given message is kept.
     */
    override fun reject(code: String, message: String?, throwable: Throwable?) = settle(null, code, message)

    private fun settle(value: Any?, code: String?, message: String?) {
        check(!settled) { "promise settled twice" }
        this.value = value
        this.code = code
        this.message = message
        // Written last: settled is volatile, so a thread that sees it true also sees value, code
        // and message.
        settled = true
    }
}
