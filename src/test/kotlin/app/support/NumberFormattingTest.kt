/*
 * Table-tests NumberFormatting.format over three option sets and checks that formatting its own
 * output changes nothing. The cases show the following. Prefixes, suffixes and separators are
 * stripped and the digits regrouped. Leading zeros are dropped, and a bare leading dot gains a
 * zero. A trailing dot is kept and extra dots are removed. Eastern Arabic digits are read as
 * digits, and a lone symbol or empty text gives empty output. Fractions are cut to the allowed
 * places, and the euro values are held between 5 and 1000. The file also checks stripFormatting
 * and both Ranges.clamp overloads.
 */
package app.support

import numberformat.NumberFormatOptions
import org.junit.Assert.assertEquals
import org.junit.Test

class NumberFormattingTest {
    /**
     * Comma grouping by threes, dot decimals, a $ prefix and two fraction digits: 1234567.891
     * becomes $1,234,567.89.
     */
    private val dollars = NumberFormatOptions(",", ".", "$", "", 3, 2, null, null)
    /**
     * Space grouping, comma decimals, a trailing euro suffix and one fraction digit. The bounds
     * raise 2 to 5 and cap 1234,56 at 1 000.
     */
    private val euros = NumberFormatOptions(" ", ",", "", " €", 3, 1, 5.0, 1000.0)
    /**
     * No grouping and no fraction digits: 1234567.5 stays ungrouped and loses its .5.
     */
    private val plain = NumberFormatOptions(",", ".", "", "", null, 0, null, null)

    @Test
    fun formatGroupsCutsAndBoundsAndIsStableOnItsOwnOutput() {
        val cases = listOf(
            Triple(dollars, "1234567.891", "$1,234,567.89"),
            Triple(dollars, "$1,2345", "$12,345"),
            Triple(dollars, "00012", "$12"),
            Triple(dollars, ".5", "$0.5"),
            Triple(dollars, "12.", "$12."),
            Triple(dollars, "1.2.3", "$1.23"),
            Triple(dollars, "۱۲۳۴", "$1,234"),
            Triple(dollars, "$", ""),
            Triple(dollars, "", ""),
            Triple(euros, "1234,56", "1 000 €"),
            Triple(euros, "2", "5 €"),
            Triple(euros, "999,99 €", "999,9 €"),
            Triple(plain, "1234567.5", "1234567"),
        )
        for ((options, text, expected) in cases) {
            val formatted = NumberFormatting.format(text, options)
            assertEquals(text, expected, formatted)
            // Formatting the result again must return it unchanged, so the strip-and-reformat path
            // is idempotent on its own output.
            assertEquals(text, formatted, NumberFormatting.format(formatted, options))
        }
    }

    @Test
    fun stripFormattingLeavesDigitsAndADotAndClampBounds() {
        assertEquals("1234.5", NumberFormatting.stripFormatting("$1,234.5", dollars))
        assertEquals("1234.5", NumberFormatting.stripFormatting("1 234,5 €", euros))
        // Integer clamp to 0..9: -3 rises to 0, 5 stays, and 12 falls to 9.
        assertEquals(listOf(0, 5, 9), listOf(-3, 5, 12).map { Ranges.clamp(it, 0, 9) })
        assertEquals(1.5, Ranges.clamp(7.0, -1.0, 1.5), 0.0)
    }
}
