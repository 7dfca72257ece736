/*
 * Bundles many single-method callback interfaces into one class, each override casting payload to
 * the type that interface expects. A payload of the wrong type makes that cast throw
 * ClassCastException. In apply, d, e and j, the type number picks the branch, and any unlisted
 * type falls into the else branch. The other overrides ignore type. Several methods change shared
 * state on their payload, such as atomics, completers, listeners and permission fields, rather
 * than working from their arguments.
 */
package app.dispatch

import B1.Y_2
import E.L0_2
import E.j0_2
import E.k0_2
import E.q0_2
import X8.c0_2
import android.content.Context
import android.content.pm.PackageManager
import com.facebook.react.bridge.UIManager
import com.facebook.react.uimanager.d0_2
import app.support.D0_2
import app.support.H6_2
import i8.r4_2
import io.sentry.A2_2
import io.sentry.S1_2
import io.sentry.V_2
import io.sentry.android.core.N_2
import io.sentry.g0_2
import io.sentry.o1_2
import io.sentry.v2_2
import io.sentry.y2_2
import java.util.Date
import java.util.UUID
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import r1.U_2

/** One callback object for several interfaces; [type] selects the behaviour and [payload] holds what it acts on. */
class DispatchingCallback(private val type: Int, private val payload: Any?) : r8.c_2, S1.m_2, j0_2, T1.e_2, G1.w_2,
    x1.g_2, G1.r_2, J.a_2, n0.i_2, X1.f_2, d0_2, O2.b_2, c6.j, r8.g_2, A2_2, o1_2 {

    /**
     * Drops its first argument and builds the object from type and payload alone.
     */
    constructor(ignored: Any?, type: Int, payload: Any?) : this(type, payload)

    // Converts a time in microseconds to a sample index clamped to the stream.
    override fun a(timeUs: Long): Long {
        val metadata = payload as X1.t_2
        // Scales the time by metadata.e per second and clamps to 0..metadata.j - 1. For example,
        // 2,000,000 µs with e = 48,000 gives 96,000, which stays as is when j is larger.
        return u1.w_2.j(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * Type 10 runs the stored function on the input, while any other type ignores the input
     * altogether.
     */
    override fun apply(input: Any?): b9.z_2 = when (type) {
        10 -> (payload as W.d_2).invoke(input) as b9.z_2
        else -> (payload as h0.d_2).d.g()
    }

    /**
     * Returns the payload whatever media item is passed.
     */
    override fun b(mediaItem: r1.z_2): G1.q_2 = payload as G1.q_2

    override fun c(rendererIndex: Int, trackGroup: U_2, formatSupports: IntArray): c0_2<S1.g_2> {
        val parameters = payload as S1.j
        val builder = X8.L_2.l<S1.g_2>()
        // Builds one entry per track, pairing it with formatSupports at the same index, so
        // formatSupports needs at least trackGroup.a elements.
        for (trackIndex in 0 until trackGroup.a) {
            builder.a(S1.g_2(rendererIndex, trackGroup, trackIndex, parameters, formatSupports[trackIndex]))
        }
        return builder.f()
    }

    override fun d(mediaItem: r1.z_2): F7.p_2 = when (type) {
        5 -> {
            val source = payload as B.g_2
            // Each call makes a new random session id, so two calls for the same item get
            // different ids.
            val sessionId = UUID.randomUUID().toString()
            val mediaId = mediaItem.a
            val requestConfig = ga.c_2(16, source)
            val mode = (source.Y as S3.e_2).e
            var dataTransmissionMode = 0
            // Mode 0 keeps transmission mode 0, mode 1 selects 1, and any other mode is logged and
            // also ends at 0. For example, mode 2 behaves like mode 0.
            if (mode != 0) {
                if (mode != 1) {
                    H6_2.b("CMCDConfig", "Unsupported mode: $mode, fallback on MODE_REQUEST_HEADER")
                } else {
                    dataTransmissionMode = 1
                }
            }
            F7.p_2(sessionId, mediaId, requestConfig, dataTransmissionMode)
        }
        else -> (payload as T1.e_2).d(mediaItem)
    }

    /**
     * Each branch returns a label string for the completer after setting up the work that will
     * complete it.
     */
    override fun e(completer: n0.h_2): Any? = when (type) {
        11 -> {
            val capture = payload as L0_2
            val completerId = completer.hashCode()
            (capture.b.g as q0_2).a.put("androidx.camera.video.VideoCapture.streamUpdate", completerId)
            // done is shared by the callback and the listener registered on the completer.
            val done = AtomicBoolean(false)
            val callback = X.I_2(done, completer, capture)
            // The listener goes on the completer, running on D0_2.a(), before the callback is
            // attached to capture.b.
            completer.a(Y_2(done, capture, callback, 21), D0_2.a())
            capture.b.b(callback)
            // The label carries the hash in hex, so a hash of 255 yields
            // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
            String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
        }
        12 -> {
            val audioSource = payload as a0.c_2
            // The release runs on the audio source's own executor, not on the caller's thread.
            audioSource.a.execute(J.h_2(audioSource, completer))
            "AudioSource-release"
        }
        else -> {
            (payload as h0.s_2).k.set(completer)
            "textureViewImpl_waitForNextFrame"
        }
    }

    /**
     * Runs entirely under the processor.a lock, and once processor.d is set, nothing is read from
     * the reader. The timestamp is overwritten only when g is true and h is not -1. An image is
     * queued only when both the proxy and its image are non-null.
     */
    override fun f(reader: k0_2) {
        val processor = payload as V.b_2
        synchronized(processor.a) {
            if (!processor.d) {
                val imageProxy = reader.k()
                if (imageProxy != null) {
                    val image = imageProxy.a0()
                    if (image != null) {
                        if (processor.g) {
                            val timestamp = processor.h
                            if (timestamp != -1L) {
                                image.setTimestamp(timestamp)
                            }
                        }
                        processor.b.queueInputImage(image)
                    }
                }
                return
            }
        }
    }

    /**
     * Passing false lets a task that has already started finish, so only one that hasn't started
     * yet is stopped.
     */
    override fun g(task: r8.h_2) {
        (payload as ScheduledFuture<*>).cancel(false)
    }

    /**
     * The listener is told first. When transactionOptions.h is set, n() is called unless g is on
     * and some child has f false and b null, in which case the method returns early. Without h, r
     * runs only when finishStatus.a is true.
     */
    override fun h(span: y2_2) {
        val tracer = payload as v2_2
        val listener = tracer.q
        if (listener != null) {
            listener.b(span)
        }
        val finishStatus = tracer.f
        val transactionOptions = tracer.r
        if (transactionOptions.h != null) {
            if (transactionOptions.g) {
                val iterator = tracer.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next()
                    if (!child.f && child.b == null) {
                        return
                    }
                }
            }
            tracer.n()
            return
        }
        if (finishStatus.a) {
            tracer.r(finishStatus.b, null)
        }
    }

    /**
     * Ignores value and builds the result from the factory alone.
     */
    override fun i(value: Any?): r8.o_2 {
        val factory = payload as ia.f_2
        return g8.s_2.f(factory)
    }

    override fun j(scope: V_2) {
        when (type) {
            24 -> {
                val hub = payload as g0_2
                // Types 24 and 27 both hand scope.K a new ia.e_2, told apart only by tags 5 and
                // 10.
                scope.K(ia.e_2(hub, 5, scope))
            }
            25 -> {
                val lastSessionStart = (payload as N_2).X
                // Only a zero value is replaced, so the first session start seen is kept and later
                // calls leave it alone.
                if (lastSessionStart.get() == 0L) {
                    val session = scope.s()
                    if (session != null) {
                        val started = session.X
                        if ((started?.clone() as Date?) != null) {
                            lastSessionStart.set((started?.clone() as Date?)!!.time)
                        }
                    }
                }
            }
            26 -> {
                // Sets the flag once a session with a start date is found, and this branch never
                // clears it.
                val hasStartedSession = payload as AtomicBoolean
                val session = scope.s()
                if (session != null) {
                    val started = session.X
                    if ((started?.clone() as Date?) != null) {
                        hasStartedSession.set(true)
                    }
                }
            }
            27 -> {
                val tracker = payload as io.sentry.android.core.internal.gestures.f_2
                scope.K(ia.e_2(tracker, 10, scope))
            }
            28 -> {
                val strategy: io.sentry.android.replay.capture.e_2 = payload as io.sentry.android.replay.capture.h_2
                // Both replay branches pass strategy.j() to scope.e before anything else.
                scope.e(strategy.j())
            }
            else -> {
                val strategy: io.sentry.android.replay.capture.e_2 = payload as io.sentry.android.replay.capture.q_2
                scope.e(strategy.j())
                val screen = scope.J()
                val screenName = if (screen != null) {
                    Ac.f_2.L('.', screen, screen)
                } else {
                    null
                }
                val currentScreen = strategy.l
                // getAndSet swaps the name atomically. The change callback runs only when the old
                // and new values differ, so two nulls or equal names trigger nothing.
                val previous = currentScreen.b.getAndSet(screenName)
                if (previous != screenName) {
                    val onChange = io.sentry.android.replay.capture.b_2(previous, screenName, currentScreen.d, 2)
                    val owner = currentScreen.c
                    val options = owner.a
                    // When the thread checker's c() returns true, the callback is posted through
                    // r4_2.b. Otherwise it runs inline, and any Throwable is logged at ERROR
                    // instead of being rethrown.
                    if (options.getThreadChecker().c()) {
                        r4_2.b(
                            io.sentry.android.replay.capture.e_2.h(owner), options, "CaptureStrategy.runInBackground",
                            ia.i_2(8, onChange)
                        )
                    } else {
                        try {
                            onChange.invoke()
                        } catch (e: Throwable) {
                            options.getLogger().f(S1_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
            }
        }
    }

    override fun k(configuration: O2.a_2): O2.c_2 {
        val context = payload as Context
        val name = configuration.c
        val callback = configuration.f as A.a_2
        // A null or empty name throws before any helper is built.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return P2.g_2(context, name, callback, true, true)
    }

    override fun l(uuid: UUID): G1.y_2 = payload as G1.C_2

    override fun m(): x1.h_2 = payload as x1.b_2

    /**
     * Clears u0, then handles each result. Location answers the stored geolocation callback once
     * and clears it. Audio, camera and protected media add their resource only when granted, but
     * they mark the request for granting even when denied. For example, granted RECORD_AUDIO with
     * denied CAMERA grants only AUDIO_CAPTURE. If permissions are still pending, it passes them to
     * chromeClient.a and returns false.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        val chromeClient = payload as db.c_2
        val pendingPermissions = chromeClient.v0
        chromeClient.u0 = false
        var shouldGrantRequest = false
        for (index in permissions.indices) {
            val permission = permissions[index]
            // grantResults is read at the same index as permissions.
            val granted = grantResults[index] == PackageManager.PERMISSION_GRANTED
            if (permission == "android.permission.ACCESS_FINE_LOCATION") {
                val geolocationCallback = chromeClient.s0
                if (geolocationCallback != null) {
                    val origin = chromeClient.t0
                    if (origin != null) {
                        if (granted) {
                            // The third argument is false in both outcomes, and only the allow
                            // flag differs.
                            geolocationCallback.invoke(origin, true, false)
                        } else {
                            geolocationCallback.invoke(origin, false, false)
                        }
                        chromeClient.s0 = null
                        chromeClient.t0 = null
                    }
                }
            }
            if (permission == "android.permission.RECORD_AUDIO") {
                if (granted) {
                    chromeClient.r0?.add("android.webkit.resource.AUDIO_CAPTURE")
                }
                shouldGrantRequest = true
            }
            if (permission == "android.permission.CAMERA") {
                if (granted) {
                    chromeClient.r0?.add("android.webkit.resource.VIDEO_CAPTURE")
                }
                shouldGrantRequest = true
            }
            if (permission == "android.webkit.resource.PROTECTED_MEDIA_ID") {
                if (granted) {
                    chromeClient.r0?.add("android.webkit.resource.PROTECTED_MEDIA_ID")
                }
                shouldGrantRequest = true
            }
        }
        if (shouldGrantRequest) {
            val permissionRequest = chromeClient.q0
            if (permissionRequest != null) {
                val grantedResources = chromeClient.r0
                if (grantedResources != null) {
                    permissionRequest.grant(grantedResources.toTypedArray())
                    // Both fields are cleared after granting, so a later result can't grant the
                    // same request again.
                    chromeClient.q0 = null
                    chromeClient.r0 = null
                }
            }
        }
        // pendingPermissions was read before the loop, so this checks that same list.
        if (!pendingPermissions.isEmpty()) {
            chromeClient.a(pendingPermissions)
            return false
        }
        return true
    }

    /**
     * Delegates event-name resolution unchanged to the UIManager payload.
     */
    override fun v(eventName: String?): String? = (payload as UIManager).resolveCustomDirectEventName(eventName)
}
