/*
 * Drives NumberInputWatcher on a real EditText, checking the formatted text and the cursor
 * position after typing, deleting and backspacing.
 */
package numberformat

import android.view.KeyEvent
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NumberInputWatcherTest {
    private fun field(): EditText {
        val edit = EditText(RuntimeEnvironment.getApplication())
        // With these options, "1234567.891" shows as "$1,234,567.89": commas in groups of three, a
        // dot for decimals, "$" in front, two decimals kept, and 10,000,000 as the top value.
        edit.addTextChangedListener(NumberInputWatcher(edit, NumberFormatOptions(",", ".", "$", "", 3, 2, 0.0, 10_000_000.0)))
        return edit
    }

    /**
     * Inserts one character at a time at the cursor, so the watcher reformats after each one, as
     * it would with a keyboard.
     */
    private fun EditText.type(chars: String) = chars.forEach { text.insert(selectionStart, it.toString()) }

    /**
     * Down and Up are sent separately so the test can show that only Down deletes.
     */
    private fun EditText.key(action: Int) = dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL))

    @Test
    fun typingAndDeletingFormatTheFieldAndKeepTheCursor() {
        val edit = field()
        edit.type("1234567.891")
        assertEquals("$1,234,567.89", edit.text.toString())
        assertEquals(edit.length(), edit.selectionStart)

        // Deleting the "3" regroups; the cursor stays after "12".
        edit.setSelection(5)
        edit.text.delete(4, 5)
        assertEquals("$124,567.89", edit.text.toString())
        assertEquals(3, edit.selectionStart)

        // Backspace just after a separator deletes the digit before it, once per press.
        edit.setSelection(5)
        edit.key(KeyEvent.ACTION_DOWN)
        assertEquals("$12,567.89", edit.text.toString())
        assertEquals(3, edit.selectionStart)
        edit.key(KeyEvent.ACTION_UP)
        assertEquals("$12,567.89", edit.text.toString())

        // Typing in the middle; past the maximum gives the maximum.
        edit.setSelection(3)
        edit.type("3")
        assertEquals("$123,567.89", edit.text.toString())
        assertEquals(4, edit.selectionStart)
        edit.type("45")
        // Adding "45" goes past the top value, which is shown without decimals.
        assertEquals("$10,000,000", edit.text.toString())

        // Deleting the last digit leaves the field empty, not "$".
        val other = field()
        other.type("5")
        assertEquals("$5", other.text.toString())
        other.text.delete(1, 2)
        assertEquals("", other.text.toString())
    }
}
