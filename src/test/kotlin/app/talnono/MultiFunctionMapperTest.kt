/*
 * Drives two branches of MultiFunctionMapper, chosen by the integer passed to its constructor.
 * Branch 7 renders a K5.c_2 metric as key=value text in a StringBuilder and picks the value format
 * by the ordinal of the type enum. Branch 14 takes a map entry whose value is built by w6.b_2 from
 * a Closeable and an expiry time. It returns whether the expiry has been reached and closes the
 * file when it has, still returning true when the close throws.
 */
package app.talnono

import app.camera.IllegalEnumException
import java.io.Closeable
import java.io.IOException
import java.util.AbstractMap.SimpleEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiFunctionMapperTest {
    /**
     * Only the order of the constants matters here. Ordinals 0 to 5 select long, double, boolean,
     * quoted string, list and plain text, and ordinal 6 has no format.
     */
    private enum class Type { LONG, DOUBLE, BOOLEAN, STRING, LIST, OTHER, EXTRA }

    private fun metric(type: Type, value: Any) = MultiFunctionMapper(7).invoke(K5.c_2("k", type, value))

    @Test
    fun metricTextFollowsTypeOrdinalAndQuotesOnlyStrings() {
        assertTrue(metric(Type.LONG, 5L) is StringBuilder)
        assertEquals("k=5", metric(Type.LONG, 5L).toString())
        assertEquals("k=1.5", metric(Type.DOUBLE, 1.5).toString())
        assertEquals("k=true", metric(Type.BOOLEAN, true).toString())
        assertEquals("k=\"v\"", metric(Type.STRING, "v").toString())
        assertEquals("k=[a, b]", metric(Type.LIST, listOf("a", "b")).toString())
        assertEquals("k=x", metric(Type.OTHER, "x").toString())
        // An ordinal past the known formats throws IllegalEnumException.
        assertThrows(IllegalEnumException::class.java) { metric(Type.EXTRA, 1) }
    }

    /**
     * Records that close was called, then optionally throws, so a failing close can still be seen
     * to have run.
     */
    private class File(val failOnClose: Boolean) : Closeable {
        var closed = false

        override fun close() {
            closed = true
            if (failOnClose) throw IOException("busy")
        }
    }

    private fun expired(file: File, expiresAt: Long) = MultiFunctionMapper(14).invoke(SimpleEntry("key", w6.b_2(file, expiresAt)))

    @Test
    fun cacheEntryExpiresAtItsTimeAndClosesItsFileEvenWhenClosingFails() {
        val live = File(false)
        // An expiry one minute ahead has not been reached, so the result is false and the file
        // stays open.
        assertEquals(false, expired(live, System.currentTimeMillis() + 60_000))
        assertFalse(live.closed)

        val old = File(false)
        // An expiry equal to the current time already counts as expired and closes the file.
        assertEquals(true, expired(old, System.currentTimeMillis()))
        assertTrue(old.closed)

        val failing = File(true)
        // The close throws here, yet the mapper still reports expiry and does not let the
        // IOException escape.
        assertEquals(true, expired(failing, 0L))
        assertTrue(failing.closed)
    }
}
