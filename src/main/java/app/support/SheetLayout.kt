package app.support

/**
 * Resolves [size] into pixel width and height, clamped to the fixed dimensions of [maxSize],
 * packed into a Long (width in the high 32 bits, height in the low 32 bits).
 */
internal fun resolveSheetSize(
  screenW: Int,
  screenH: Int,
  size: ConstraintSize,
  scaleMode: ScaleMode,
  maxSize: ConstraintSize,
): Long {
  var (width, height) = when (size == ConstraintSize.ORIGINAL) {
    true -> screenW to screenH
    else -> resolveDimension(size.width, scaleMode) to resolveDimension(size.height, scaleMode)
  }

  maxSize.width.let { maxW ->
    if (maxW is Dimension.Pixels && width != Int.MIN_VALUE && width != Int.MAX_VALUE) {
      if (width > maxW.px) width = maxW.px
    }
  }

  maxSize.height.let { maxH ->
    if (maxH is Dimension.Pixels && height != Int.MIN_VALUE && height != Int.MAX_VALUE) {
      if (height > maxH.px) height = maxH.px
    }
  }

  // The mask stops a negative height from sign-extending into the width bits. For example, 300 by
  // 200 packs to 0x0000012C_000000C8.
  return width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL)
}

/**
 * Scale factor from (w, h) to (targetW, targetH): the larger axis ratio for FILL, the smaller for FIT.
 */
internal fun resolveScaleFactor(
  w: Int,
  h: Int,
  targetW: Int,
  targetH: Int,
  scaleMode: ScaleMode,
): Double {
  // For example, 100x50 scaled to 200x200 gives 2.0 and 4.0, so FILL picks 4.0 and FIT picks 2.0.
  // A zero w or h gives Infinity or NaN.
  val scaleX = targetW.toDouble() / w
  val scaleY = targetH.toDouble() / h

  return when (scaleMode) {
    ScaleMode.FILL -> maxOf(scaleX, scaleY)
    ScaleMode.FIT -> minOf(scaleX, scaleY)
  }
}

/**
 * Only a single detent equal to -1.0 counts as fitted.
 */
val Screen.isFittedFormSheet: Boolean
  get() =
    stackPresentation == StackPresentation.FORM_SHEET &&
      sheetDetents.size == 1 &&
      sheetDetents.first() == -1.0

val Screen.isFormSheet: Boolean
  get() = stackPresentation == StackPresentation.FORM_SHEET

private fun resolveDimension(
  dimension: Dimension,
  scaleMode: ScaleMode,
): Int =
  when (dimension) {
    is Dimension.Pixels -> dimension.px
    else -> when (scaleMode) {
      // Non-pixel dimensions become sentinels: MIN_VALUE under FILL and MAX_VALUE under FIT.
      ScaleMode.FILL -> Int.MIN_VALUE
      ScaleMode.FIT -> Int.MAX_VALUE
    }
  }
