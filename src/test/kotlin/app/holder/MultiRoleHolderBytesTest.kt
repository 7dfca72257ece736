/*
 * Checks the byte helpers of MultiRoleHolder. Static little-endian int and short readers work over
 * an array. An instance long reader zero-fills past the end of the array. A stream reader must
 * gather four bytes across short reads. A builder joins named values in its toString.
 */
package app.holder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.PushbackInputStream
import zip.ZipException

class MultiRoleHolderBytesTest {
    private val data = byteArrayOf(0x50, 0x4B, 0x03, 0x04, 0xFF.toByte(), 0x7F, 0x80.toByte(), 0x01, 0x02)

    @Test
    fun littleEndianReadersAreUnsignedAndZeroFillShortTails() {
        // Bytes are combined lowest first, so 50, 4B, 03, 04 come back as 0x04034B50.
        assertEquals(0x04034B50, MultiRoleHolder.readIntLE(0, data))
        assertEquals(0x01807FFF, MultiRoleHolder.readIntLE(4, data))
        // Four 0xFF bytes set all 32 bits of a signed Int, which reads as -1.
        assertEquals(-1, MultiRoleHolder.readIntLE(0, ByteArray(4) { -1 }))
        // A high byte adds its unsigned value, never a negative one: FF 7F gives 0x7FFF and 80 01
        // gives 0x0180.
        assertEquals(0x7FFF, MultiRoleHolder.readShortLE(4, data))
        assertEquals(0x0180, MultiRoleHolder.readShortLE(6, data))
        val holder = MultiRoleHolder(24)
        // From offset 1 the eight bytes run from 4B to 02, and the last array element becomes the
        // top byte.
        assertEquals(0x0201807FFF04034BL, holder.readLongLE(1, data))
        // Fewer than eight bytes left: the bytes of the previous read must not leak in.
        assertEquals(0x020180L, holder.readLongLE(6, data))
    }

    @Test
    fun intFromStreamFillsItsBufferAcrossShortReadsAndFailsOnEnd() {
        // A stream that gives one byte a read.
        val trickle = object : InputStream() {
            val source = ByteArrayInputStream(data)
            override fun read() = source.read()
            override fun read(b: ByteArray, off: Int, len: Int) = source.read(b, off, minOf(len, 1))
        }
        val stream = PushbackInputStream(trickle)
        val holder = MultiRoleHolder(24)
        // Each int takes four one-byte reads, so the reader has to loop until its four bytes are
        // filled.
        assertEquals(0x04034B50, holder.readIntFromStream(stream))
        assertEquals(0x01807FFF, holder.readIntFromStream(stream))
        // Two ints used eight of the nine bytes, so only one byte is left for a third.
        val error = assertThrows(ZipException::class.java) { holder.readIntFromStream(stream) }
        assertEquals("Could not fill buffer", error.message)
    }

    @Test
    fun toStringHelperJoinsNamedValuesAndUnwrapsArrays() {
        val helper = MultiRoleHolder("Point", 7)
        helper.add("x", 1)
        // A null name prints just the value, and an IntArray prints as its elements.
        helper.add(null, intArrayOf(1, 2))
        helper.add("ok", true)
        helper.add("none", null)
        // Entries keep their insertion order, are separated by ", " and print a null value as
        // null.
        assertEquals("Point{x=1, [1, 2], ok=true, none=null}", helper.toString())
        assertEquals("Empty{}", MultiRoleHolder("Empty", 7).toString())
    }
}
