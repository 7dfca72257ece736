/*
 * Turns money input into one display string in two passes. stripFormatting reduces any text to
 * ASCII digits and '.'. format then cuts the fraction, clamps the value through Ranges.clamp, and
 * rebuilds grouping, separator and affixes from the options.
 */
package app.support

import numberformat.NumberFormatOptions
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The money-input rules of NumberInputWatcher. Typed or already formatted text becomes
 * prefix + grouped whole digits + fraction separator and fraction digits + suffix, so formatting
 * formatted text gives the same text. Example, with ",", 3, ".", "$", 2 places: "1234.567" gives
 * "$1,234.56".
 */
object NumberFormatting {
    /**
     * The plain number in the text: ASCII digits with '.' as the decimal point. The prefix and
     * suffix, the grouping separators and every other character are dropped; the fraction
     * separator (and '.', unless it is the grouping separator) becomes '.'.
     */
    fun stripFormatting(text: String, options: NumberFormatOptions): String {
        var body = text
        if (options.prefix.isNotEmpty() && body.startsWith(options.prefix)) body = body.substring(options.prefix.length)
        if (options.suffix.isNotEmpty() && body.endsWith(options.suffix)) body = body.dropLast(options.suffix.length)
        // An empty fractionSeparator falls back to '.'. An empty groupingSeparator gives null,
        // which no character matches.
        val fraction = options.fractionSeparator.firstOrNull() ?: '.'
        val grouping = options.groupingSeparator.firstOrNull()
        val plain = StringBuilder()
        for (c in body) {
            val digit = Character.digit(c, 10)
            when {
                // Character.digit also accepts non-ASCII decimal digits, and they come out in
                // ASCII form.
                digit >= 0 -> plain.append('0' + digit)
                // This test runs before the grouping test, so when both separators share a
                // character, that character counts as the fraction separator.
                c == fraction -> plain.append('.')
                c == grouping -> {}
                c == '.' -> plain.append('.')
            }
        }
        return plain.toString()
    }

    /**
     * Text with no digit and no decimal point gives "" (an emptied field stays empty). Leading
     * zeros go; only the first decimal point counts and the fraction is cut (not rounded, not
     * padded) to decimalPlaces, so "12." stays while typing and 0 places drop it. A value outside
     * minValue..maxValue becomes that bound.
     */
    fun format(text: String, options: NumberFormatOptions): String {
        val plain = stripFormatting(text, options)
        val point = plain.indexOf('.')
        // Text made of only a point, such as ".", passes this check. With 2 places it comes out as
        // "0." plus the affixes.
        if (point < 0 && plain.isEmpty()) return ""
        val places = options.decimalPlaces.coerceAtLeast(0)
        var whole = (if (point < 0) plain else plain.substring(0, point)).trimStart('0')
        var fraction = if (point < 0) "" else plain.substring(point + 1).replace(".", "").take(places)
        var hasPoint = point >= 0 && places > 0

        val value = BigDecimal(whole.ifEmpty { "0" } + "." + fraction.ifEmpty { "0" })
        val bounded = Ranges.clamp(
            value.toDouble(),
            options.minValue ?: Double.NEGATIVE_INFINITY,
            options.maxValue ?: Double.POSITIVE_INFINITY,
        )
        if (bounded != value.toDouble()) {
            // Example: maxValue 100, 2 places, text "250.5". The bound 100.0 scales to 100.00,
            // strips to 1E+2 and prints as "100". whole becomes "100", fraction is "", and no
            // separator is shown.
            val bound = BigDecimal.valueOf(bounded).setScale(places, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
            whole = bound.substringBefore('.').trimStart('0')
            fraction = bound.substringAfter('.', "")
            hasPoint = fraction.isNotEmpty()
        }

        val out = StringBuilder(options.prefix)
        val group = options.groupSize ?: 0
        val digits = whole.ifEmpty { "0" }
        for (i in digits.indices) {
            // A separator goes before each digit whose count of digits from itself to the end is a
            // multiple of group. For "1234567" with group 3, that is i = 1 and i = 4, giving
            // 1,234,567.
            if (group > 0 && i > 0 && (digits.length - i) % group == 0) out.append(options.groupingSeparator)
            out.append(digits[i])
        }
        if (hasPoint) out.append(options.fractionSeparator).append(fraction)
        return out.append(options.suffix).toString()
    }
}
