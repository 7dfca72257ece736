package numberformat

/**
 * Options used to format number input.
 */
class NumberFormatOptions(
    val groupingSeparator : String,
    val fractionSeparator : String,
    val prefix : String,
    val suffix : String,
    val groupSize : Int?,
    val decimalPlaces : Int,
    val minValue: Double?,
    val maxValue: Double?
)
