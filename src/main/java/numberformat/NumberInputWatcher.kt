/*
 * Reformats an EditText's number as the user types and keeps the cursor after the same count of
 * digits. beforeTextChanged saves the old text and cursor, afterTextChanged formats the new text
 * with NumberFormatting.format, writes it back and places the cursor with mapDigitPosition. The
 * init block registers only the key listener, so text callbacks arrive only once the watcher is
 * also added to the EditText as a TextWatcher. onKey intercepts a backspace just after a grouping
 * separator and removes the digit before it instead. Both paths set updating while they rewrite
 * the text.
 */
package numberformat

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.support.NumberFormatting
import app.support.Ranges

class NumberInputWatcher(
    val editText: EditText,
    val options: NumberFormatOptions
) : TextWatcher, View.OnKeyListener {

    /**
     * True while this class calls setText, so the afterTextChanged call that setText triggers
     * returns early instead of formatting again.
     */
    var updating = false
    /**
     * Snapshot taken before each edit; afterTextChanged compares against it to know how many
     * digits lay before the cursor.
     */
    var selectionBefore = 0
    var previousText = ""

    init {
        editText.setOnKeyListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s?.toString() ?: ""
        selectionBefore = editText.selectionStart
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (updating) return
        val currentText = s?.toString() ?: return

        val formatted = NumberFormatting.format(currentText, options)

        if (formatted != currentText) {
            updating = true
            // Count the digits that were before the cursor prior to the edit
            val curPos = Ranges.clamp(
                selectionBefore,
                0,
                previousText.length
            )
            // Example: old text "1,234" with the cursor at 5 gives 4 digits; typing "5" adds one
            // digit, so 5; formatted "12,345" maps that back to 6, the end.
            var digitsBefore = 0
            for (i in 0 until curPos) {
                if (previousText[i].isDigit()) digitsBefore++
            }
            // The digits the edit typed or deleted at the cursor move it with them.
            digitsBefore += currentText.count { it.isDigit() } - previousText.count { it.isDigit() }

            // This replaces the text and moves the cursor, so the selection is set afterwards.
            editText.setText(formatted)

            val newPos = mapDigitPosition(
                digitsBefore,
                formatted
            )
            editText.setSelection(newPos)

            updating = false
        }
    }

    companion object {
        // Returns the position in the text that follows the given number of digits
        @JvmStatic
        fun mapDigitPosition(digitsBefore: Int, formatted: String): Int {
            var count = 0
            var i = 0
            while (i < formatted.length && count < digitsBefore) {
                if (formatted[i].isDigit()) count++
                i++
            }
            return Ranges.clamp(i, 0, formatted.length)
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down event is handled, so one press is acted on once.
        if (event?.action != KeyEvent.ACTION_DOWN) return false
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Only the separator's first character is compared; an empty separator falls back to a
            // space.
            val separator = options.groupingSeparator.firstOrNull() ?: ' '

            // Read from the EditText's actual text to ensure we're aligned with cursor position
            val actualText = editText.text?.toString() ?: return false
            val cursorPos = editText.selectionStart
            // Returning false leaves the key to the default deletion.
            if (cursorPos <= 0 || cursorPos > actualText.length) return false

            // If the character before cursor is a separator
            if (actualText[cursorPos - 1] == separator) {
                updating = true
                var digitsBefore = 0
                for (i in 0 until Ranges.clamp(cursorPos, 0, actualText.length)) {
                    if (actualText[i].isDigit()) {
                        digitsBefore++
                    }
                }

                // Strip the formatting from the text
                val unformatted = NumberFormatting.stripFormatting(actualText, options)

                // Build new unformatted string without the digit before the separator
                val newUnformatted = buildString {
                    var digitIndex = 0
                    for (i in unformatted.indices) {
                        val c = unformatted[i]
                        if (c.isDigit()) {
                            // Drops the digit just before the cursor. Example: "1,234" with the
                            // cursor at 2 gives digitsBefore 1, so digit 0 goes, leaving "234" and
                            // the cursor at 0.
                            if (digitIndex != (digitsBefore - 1).coerceAtLeast(0)) {
                                append(c)
                            }
                            digitIndex++
                        } else if (c == '.') {
                            append(c)
                        }
                    }
                }

                // Format and set
                val formatted = NumberFormatting.format(newUnformatted, options)
                editText.setText(formatted)

                val newPos = mapDigitPosition(
                    (digitsBefore - 1).coerceAtLeast(0),
                    formatted
                )
                editText.setSelection(newPos)

                updating = false
                // Consuming the key stops the EditText from also deleting the separator.
                return true
            }
        }
        return false
    }
}
