/*
 * Checks that FunctionObserver passes every value, null included, to its callback. It also checks
 * that equals and hashCode go by the callback alone: observers with different first arguments are
 * still equal, while another lambda or the bare callback is not.
 */
package observers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FunctionObserverTest {
    @Test
    fun deliversAndEqualsAnyWrapperOfTheSameCallback() {
        val seen = mutableListOf<Any?>()
        val callback: (Any?) -> Unit = { seen.add(it) }
        val observer = FunctionObserver(0, callback)
        observer.onChanged("x")
        FunctionObserver(1, callback).onChanged(null)
        assertEquals(listOf("x", null), seen)
        assertEquals(observer, FunctionObserver(1, callback))
        assertEquals(observer.hashCode(), FunctionObserver(1, callback).hashCode())
        assertNotEquals(observer, FunctionObserver(0) { })
        assertNotEquals(observer, callback)
    }
}
