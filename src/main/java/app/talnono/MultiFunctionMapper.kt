/*
 * Packs many unrelated one-argument mappings into a single Function1, choosing one by the mode
 * fixed at construction. Each mode casts its argument to the type it expects, so a wrong argument
 * type throws ClassCastException. Modes 6 and 10 return a fixed value without using the argument.
 */
package app.talnono

import app.camera.IllegalEnumException

import C.i0

import Cb.f_2

import Cc.x_2

import Fb.F
import Fb.G_2
import Fb.p_2

import V3.r_2

import android.util.Log
import android.view.View

import com.brentvatne.react.VideoManagerModule
import com.facebook.react.ReactHost

import dc.n_2

import java.io.IOException

import k5.l_2

class MultiFunctionMapper(@JvmField val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(
        value: Any?,
    ): Any? {
        return when (mode) {
            0 -> (value as View).id
            // True only when l_2.b accepts event.f and H is false.
            1 -> (value as f_2).let { event -> l_2.b(event.f) && !event.H }
            2 -> value as? x_2
            3 -> ReactHost.a(value as Boolean)
            4 -> (value as G_2).a()
            5 -> (value as F).c0().activityState.let { it == p_2.INACTIVE }
            6 -> 0f
            // Builds key=value into a StringBuilder and returns the builder itself, not a String.
            // Only type ordinal 3 wraps the value in double quotes, e.g. size="12" as against
            // size=12, and an ordinal above 5 throws.
            7 -> (value as K5.c_2).let { metric ->
                StringBuilder()
                    .append(metric.key)
                    .append('=')
                    .also { sb ->
                        when (metric.type.ordinal) {
                            0 -> sb.append(metric.f())
                            1 -> sb.append(metric.d())
                            2 -> sb.append(metric.b())
                            3 -> sb
                                .append('"')
                                .append(metric.c())
                                .append('"')
                            4 -> sb.append(metric.e().toString())
                            5 -> sb.append(metric.a())
                            else -> throw IllegalEnumException()
                        }
                    }
            }
            8 -> {
                val cause = value as Exception
                // Rethrows the given exception, so this mode never returns.
                throw cause
            }
            // For a = 3 and b = 4 this yields "(3, 4)".
            9 -> (value as i0).let { offset -> "(${offset.a}, ${offset.b})" }
            10 -> n_2.a
            11 -> VideoManagerModule.f(value as r_2)
            12 -> VideoManagerModule.d(value as r_2)
            13 -> {
                val exception = value as W0.b_2
                // Logs the corruption and returns pa.k.b instead of throwing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                pa.k.b
            }
            14 -> {
                val entry = value as Map.Entry<*, *>
                (entry.value as w6.b_2).let { cache ->
                    when {
                        // The entry counts as expired once the current time reaches b. The result
                        // is still true when closing a fails, because that failure is only logged.
                        System.currentTimeMillis() >= cache.b -> {
                            try {
                                cache.a.close()
                            } catch (exception: IOException) {
                                H4.a_2.g(w6.c_2.r0, "Failed to close expired file", exception)
                            }
                            true
                        }
                        else -> false
                    }
                }
            }
            else -> vc.d_2.X.a() + 65_536
        }
    }
}
