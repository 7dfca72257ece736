/*
 * Creates threads with names built from a prefix, and the mode fixed at construction picks both
 * the naming and the wrapping. Mode 1 keeps an AtomicInteger counter starting at 1. Other modes
 * use the default factory, but mode 0 is handled separately in newThread, and every other value
 * takes the counting path with a cast that throws.
 */
package app.threading

import I.i_2
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// Mode 1 numbers the threads it creates after the prefix; mode 0 gives every thread the prefix as its name.
class NamedThreadFactory(private val namePrefix: String, private val mode: Int) : ThreadFactory {
    private val source: Any = when (mode) {
        1 -> AtomicInteger(1)
        else -> Executors.defaultThreadFactory()
    }

    override fun newThread(runnable: Runnable): Thread {
        when (mode) {
            0 -> {
                // The runnable is wrapped in i_2 before the default factory creates the thread.
                val thread = (source as ThreadFactory).newThread(i_2(1, runnable))
                thread.name = namePrefix
                return thread
            }
            else -> {
                val wrapped = io.sentry.android.core.internal.util.k(this, 22, runnable)
                // getAndIncrement is atomic, so concurrent calls get distinct numbers, first
                // "prefix-1", then "prefix-2".
                val threadNumber = (source as AtomicInteger).getAndIncrement()
                return Thread(wrapped, namePrefix + "-" + threadNumber)
            }
        }
    }
}
