/*
 * Checks resolveSheetSize, which packs a width and a height into one Long, along with
 * resolveScaleFactor and the form-sheet flags on Screen. With ORIGINAL constraints the given 1080
 * by 1920 passes through unchanged. Pixel sizes are capped by pixel maximums. Undefined sides
 * become the sentinels Int.MIN_VALUE or Int.MAX_VALUE, as the two undefined cases show.
 */
package app.support

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SheetLayoutTest {
    private fun px(n: Int) = Dimension.Pixels(n)

    /**
     * Splits a packed size: the high 32 bits hold the width and the low 32 bits the height.
     */
    private fun unpack(packed: Long) = (packed shr 32).toInt() to packed.toInt()

    @Test
    fun sheetSizeIsClampedToPixelMaximumsAndPacked() {
        val max = ConstraintSize(px(300), px(200))
        assertEquals(1080 to 1920, unpack(resolveSheetSize(1080, 1920, ConstraintSize.ORIGINAL, ScaleMode.FIT, ConstraintSize.ORIGINAL)))
        // A width of 250 is under the 300 maximum and kept; a height of 900 is cut to the 200
        // maximum.
        assertEquals(250 to 200, unpack(resolveSheetSize(0, 0, ConstraintSize(px(250), px(900)), ScaleMode.FILL, max)))
        // Undefined sides become sentinels that no maximum clamps.
        assertEquals(Int.MIN_VALUE to 200, unpack(resolveSheetSize(0, 0, ConstraintSize(Dimension.Undefined, px(900)), ScaleMode.FILL, max)))
        assertEquals(300 to Int.MAX_VALUE, unpack(resolveSheetSize(0, 0, ConstraintSize(px(900), Dimension.Undefined), ScaleMode.FIT, max)))
        // A pixel height of -1 packs into the low word as 0xFFFFFFFF, beside width 300 (0x12C) in
        // the high word.
        assertEquals(0x0000012C_FFFFFFFFL, resolveSheetSize(0, 0, ConstraintSize(px(300), px(-1)), ScaleMode.FIT, max))
    }

    @Test
    fun scaleFactorAndFormSheetKinds() {
        // Fitting 100x50 into 200x200: FILL takes the larger ratio, 200/50 = 4, and FIT takes the
        // smaller, 200/100 = 2.
        assertEquals(4.0, resolveScaleFactor(100, 50, 200, 200, ScaleMode.FILL), 0.0)
        assertEquals(2.0, resolveScaleFactor(100, 50, 200, 200, ScaleMode.FIT), 0.0)
        val screen = Screen()
        screen.stackPresentation = StackPresentation.FORM_SHEET
        screen.sheetDetents = listOf(-1.0)
        // A form sheet whose only detent is -1 counts as fitted. Adding a second detent ends that,
        // and a modal is neither fitted nor a form sheet.
        assertTrue(screen.isFittedFormSheet && screen.isFormSheet)
        screen.sheetDetents = listOf(-1.0, 0.5)
        assertFalse(screen.isFittedFormSheet)
        screen.stackPresentation = StackPresentation.MODAL
        screen.sheetDetents = listOf(-1.0)
        assertFalse(screen.isFittedFormSheet || screen.isFormSheet)
    }
}
