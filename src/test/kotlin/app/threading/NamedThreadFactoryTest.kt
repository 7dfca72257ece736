/*
 * Checks that NamedThreadFactory in mode 1 appends a counter starting at 1 to each thread name,
 * that mode 0 gives every thread the bare name, and that the created threads run their tasks.
 */
package app.threading

import org.junit.Assert.assertEquals
import org.junit.Test

class NamedThreadFactoryTest {
    @Test
    fun modeOneNumbersItsThreadsModeZeroNamesThemAllAlike() {
        var runs = 0
        val numbered = NamedThreadFactory("io", 1)
        val same = NamedThreadFactory("main", 0)
        val threads = listOf(numbered.newThread { runs++ }, numbered.newThread { runs++ }, same.newThread { runs++ }, same.newThread { runs++ })
        assertEquals(listOf("io-1", "io-2", "main", "main"), threads.map { it.name })
        // Each thread is joined before the next one starts, so the unsynchronized counter sees all
        // four increments.
        threads.forEach { it.start(); it.join() }
        assertEquals(4, runs)
    }
}
