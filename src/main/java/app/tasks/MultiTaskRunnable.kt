/*
 * Runs one of three jobs chosen by mode, with param1 and param2 cast to whatever that job needs,
 * so a mismatched mode and argument pair fails with ClassCastException when run. Mode 1 records a
 * device-orientation breadcrumb, mode 0 dispatches event 26 to a player's listeners, and any other
 * mode stores a replay frame, trims old buffered data against a time cutoff, updates the current
 * screen and renumbers the kept segments.
 */
package app.tasks

import android.content.res.Configuration
import i8.r4_2
import io.sentry.S1_2
import io.sentry.android.core.AppComponentsBreadcrumbsIntegration
import io.sentry.n2_2
import java.util.Locale

class MultiTaskRunnable(
    val param1: Any?,
    val param2: Any?,
    val timeMillis: Long,
    val mode: Int
) : Runnable {

    /**
     * Puts the integration in param1 and the configuration in param2, and fixes mode at 1.
     */
    constructor(
        integration: AppComponentsBreadcrumbsIntegration,
        timeMillis: Long,
        newConfig: Configuration,
    ) : this(integration, newConfig, timeMillis, 1)

    override fun run() {
        when (mode) {
            1 -> {
                val integration = param1 as AppComponentsBreadcrumbsIntegration
                val newConfig = param2 as Configuration
                // When Y is null, nothing is recorded at all.
                if (integration.Y != null) {
                    // The orientation comes from X's current resources, not from newConfig, which
                    // only travels in the hint.
                    val orientation: Int = integration.X.resources.configuration.orientation
                    val orientationValue: io.sentry.protocol.e_2? = when (orientation) {
                        1 -> io.sentry.protocol.e_2.PORTRAIT
                        2 -> io.sentry.protocol.e_2.LANDSCAPE
                        else -> null
                    }
                    // For example, orientation 1 maps to PORTRAIT and gives "portrait", while any
                    // other value, such as 0, gives "undefined".
                    val orientationName: String = orientationValue?.name?.lowercase(Locale.ROOT) ?: "undefined"
                    // The timestamp is the time captured at construction, not the time the
                    // runnable runs.
                    val breadcrumb: io.sentry.e_2 = io.sentry.e_2(timeMillis)
                    breadcrumb.r0 = ("navigation")
                    breadcrumb.t0 = ("device.orientation")
                    breadcrumb.b("position", orientationName)
                    breadcrumb.v0 = S1_2.INFO
                    val hint: io.sentry.G_2 = io.sentry.G_2()
                    hint.c("android:configuration", newConfig)
                    integration.Y.c(breadcrumb, hint)
                }
            }
            0 -> {
                val config = param1 as l3.j
                val player = config.Z as B1.G_2
                val owner: B1.J_2 = player.X
                val dispatcher: C1.q_2 = owner.E0
                val eventTime: C1.a_2 = dispatcher.S()
                dispatcher.T(eventTime, 26, B.f_2(eventTime, param2, timeMillis))
                // This is an identity comparison, so the message 26 goes through z0 only when
                // param2 is the very object held in e1.
                if (owner.e1 === param2) {
                    owner.z0.f(26, B1.r_2(2))
                }
            }
            else -> {
                val captureStrategy = param1 as io.sentry.android.replay.capture.h_2
                val storeFrame = param2 as io.sentry.android.replay.m_2
                val cache: io.sentry.android.replay.i_2? = captureStrategy.h
                // The frame is stored only when a cache exists.
                if (cache != null) {
                    storeFrame.invoke(cache, timeMillis)
                }
                // The cutoff is now minus the configured window; for example, if t.b() returns
                // 100000 and i is 30000, the callbacks below get 70000.
                val bufferLimit: Long = captureStrategy.t.b() - captureStrategy.r.sessionReplay.i
                val cache2: io.sentry.android.replay.i_2? = captureStrategy.h
                var screenAtStart: String? = null
                if (cache2 != null) {
                    val firstKeptScreen = kotlin.jvm.internal.t_2()
                    ec.o_2.k(
                        cache2.u0,
                        io.sentry.android.replay.h_2(bufferLimit, cache2, firstKeptScreen, 0)
                    )
                    // The callback fills this holder; screenAtStart stays null when there is no cache.
                    screenAtStart = firstKeptScreen.X as String?
                }
                val currentScreen: io.sentry.android.replay.capture.d_2 = captureStrategy.l
                // getAndSet swaps the screen in one atomic step, and the comparison uses equals,
                // so "home" replacing "home" starts no task, while null replaced by "home" does.
                val previousScreen: Any? = currentScreen.b.getAndSet(screenAtStart)
                if (previousScreen != screenAtStart) {
                    val task = io.sentry.android.replay.capture.b_2(
                        previousScreen,
                        screenAtStart,
                        currentScreen.d,
                        2
                    )
                    val strategy: io.sentry.android.replay.capture.e_2 = currentScreen.c
                    val options: n2_2 = strategy.a
                    // When c() is true, the task is handed to r4_2.b. Otherwise it runs inline,
                    // and any Throwable is logged at ERROR instead of being rethrown.
                    if (options.threadChecker.c()) {
                        r4_2.b(
                            io.sentry.android.replay.capture.e_2.h(strategy),
                            options,
                            "CaptureStrategy.runInBackground",
                            ia.i_2(8, task)
                        )
                    } else {
                        try {
                            task.invoke()
                        } catch (e: Throwable) {
                            options.logger
                                .f(S1_2.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
                        }
                    }
                }
                val segments = captureStrategy.v
                // The removal callback sets this flag, and the segments are renumbered only when
                // it is set.
                val removed = kotlin.jvm.internal.q_2()
                ec.o_2.k(
                    segments,
                    io.sentry.android.replay.h_2(bufferLimit, captureStrategy, removed, 1)
                )
                // After removal, renumber the remaining segments and their events.
                if (removed.X) {
                    var segmentId = 0
                    for (item: Any? in segments) {
                        // Indices run 0, 1, 2 and so on; a negative value can only appear after
                        // Int overflow.
                        val windowIndex: Int = segmentId++
                        if (windowIndex < 0) {
                            ec.j.g()
                            throw NullPointerException()
                        }
                        val segment = item as io.sentry.android.replay.capture.k

                        // For example, after the first of three segments is removed, the remaining
                        // two become 0 and 1 in both G0 and their events.
                        segment.a.G0 = windowIndex
                        val events = segment.b.Y
                        // A null event list is skipped, and events other than m_2 keep their old
                        // index.
                        if (events != null) {
                            for (next: Any? in events) {
                                if (next is io.sentry.rrweb.m_2) {
                                    next.q0 = windowIndex
                                }
                            }
                        }
                    }
                }
            }
        }
    }


}
