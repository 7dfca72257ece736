/*
 * Two overloads of one rule, for Int and Double. min is tested first, and a Double NaN fails both
 * comparisons and comes back unchanged.
 */
package app.support

/** The app's clamping rule: a value outside [min, max] becomes the nearer bound. */
object Ranges {
    fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

    fun clamp(value: Double, min: Double, max: Double): Double = if (value < min) min else if (value > max) max else value
}
