/*
 * Tests ImagePlatformAdapter under Robolectric. convertToBitmap turns a JPEG or YUV proxy into a
 * Bitmap rotated by the given degrees and closes the proxy whether or not conversion succeeds. It
 * wraps decoding failures in a0_2 with a message for each format and rejects any other format.
 * parseOverflowMode matches names regardless of case and default locale.
 */
package app.imaging

import C.a0_2
import C.d0_2
import H6.C_2
import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBitmapFactory

@RunWith(RobolectricTestRunner::class)
class ImagePlatformAdapterTest {
    private val adapter = ImagePlatformAdapter()

    private fun convert(proxy: d0_2, rotation: Int) = adapter.convertToBitmap(O.b_2(proxy, proxy.format, rotation)) as Bitmap

    // NV21, 4x2: one luma per pixel, then one V/U pair for each 2x2 block; every pixel grey except the top-left.
    private fun yuv(): d0_2 {
        // Eight luma bytes are followed by four chroma bytes. A value of 128 everywhere gives
        // grey, so only pixel (0,0) stands out.
        val data = ByteArray(4 * 2 + 4) { 128.toByte() }
        data[0] = 250.toByte()
        return d0_2(35, 4, 2, data)
    }

    @Test
    fun jpegAndYuvBecomeRotatedBitmapsAndTheirProxiesClose() {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out)
        // Format 256 takes the JPEG path and 35 the YUV path.
        val jpeg = d0_2(256, 4, 2, out.toByteArray())
        val fromJpeg = convert(jpeg, 90)
        // A 90-degree turn swaps the 4x2 size into 2x4.
        assertEquals(listOf(2, 4), listOf(fromJpeg.width, fromJpeg.height))
        assertTrue(jpeg.closed)

        val source = yuv()
        val fromYuv = convert(source, 90)
        assertEquals(listOf(2, 4), listOf(fromYuv.width, fromYuv.height))
        assertTrue(source.closed)
        // A clockwise 90-degree turn sends (x, y) to (h-1-y, x), so the bright pixel at (0,0)
        // lands at (1,0). A 180-degree turn sends it to (3,1).
        assertEquals(250, Color.red(fromYuv.getPixel(1, 0)))
        assertEquals(128, Color.green(fromYuv.getPixel(0, 3)))
        val upright = convert(yuv(), 180)
        assertEquals(listOf(4, 2), listOf(upright.width, upright.height))
        assertEquals(250, Color.red(upright.getPixel(3, 1)))
    }

    @Test
    fun failedConversionsAreWrappedWithTheirFormatButUnknownFormatsAreNot() {
        // Robolectric otherwise decodes any bytes into a placeholder bitmap; with this off, the
        // three bytes fail to decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val badJpeg = assertThrows(a0_2::class.java) { convert(d0_2(256, 4, 2, byteArrayOf(1, 2, 3)), 0) }
        assertEquals("Can't convert JPEG to bitmap", badJpeg.message)
        assertTrue(badJpeg.cause is UnsupportedOperationException)

        val source = yuv()
        val badYuv = assertThrows(a0_2::class.java) { convert(source, 45) }
        assertEquals("Can't covert YUV to RGB", badYuv.message)
        // The proxy is closed even though the 45-degree conversion threw.
        assertTrue(source.closed)

        // An unknown format throws a plain IllegalArgumentException naming the format, with no
        // wrapping.
        val unknown = assertThrows(IllegalArgumentException::class.java) { convert(d0_2(17, 4, 2, ByteArray(0)), 0) }
        assertEquals("Invalid postview image format : 17", unknown.message)
    }

    @Test
    fun overflowModeIgnoresCaseUnderAnyLocaleAndUnknownIsNull() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            assertEquals(C_2.VISIBLE, ImagePlatformAdapter.parseOverflowMode("VISIBLE"))
            assertEquals(C_2.HIDDEN, ImagePlatformAdapter.parseOverflowMode("Hidden"))
            assertEquals(C_2.SCROLL, ImagePlatformAdapter.parseOverflowMode("scroll"))
            assertNull(ImagePlatformAdapter.parseOverflowMode("auto"))
        } finally {
            // Restoring the saved default keeps the Turkish locale out of other tests.
            Locale.setDefault(saved)
        }
    }
}
