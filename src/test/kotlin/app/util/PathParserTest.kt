/*
 * Tests PathParser on path-data strings. parsePathData splits the text at command letters into
 * nodes that carry the letter and its numbers, and it reports a bad number together with the
 * segment it came from. deepCopyPathData returns new node objects with equal content, and
 * copyFloats copies an array to a new length.
 */
package app.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PathParserTest {
    /**
     * Renders each node as its a value followed by its b values joined by commas, so parse results
     * can be compared as text.
     */
    private fun show(nodes: Array<A0.e_2>) = nodes.joinToString(" ") { n -> n.a + n.b.joinToString(",") }

    @Test
    fun parsesCommandsWithTheirNumbers() {
        // The minus in 3-4 starts a new number, and z, which has no numbers, renders as the bare
        // letter.
        assertEquals("M1.0,2.0 L3.0,-4.0 z", show(PathParser.parsePathData("M1,2L3-4z")))
        // Exponents keep their minus, a second dot starts a new number, repeated separators add nothing.
        assertEquals("m1.0E-5,0.5,0.5 h1.0,2.0 Z", show(PathParser.parsePathData("m1e-5 0.5.5h1, 2 Z")))
    }

    @Test
    fun malformedNumberNamesItsSegment() {
        val error = runCatching { PathParser.parsePathData("M1,2L3e") }.exceptionOrNull()!!
        // The message quotes only the failing segment, from its command letter onward, and the
        // NumberFormatException from the incomplete exponent is kept as the cause.
        assertEquals("error in parsing \"L3e\"", error.message)
        assertTrue(error.cause is NumberFormatException)
    }

    @Test
    fun copiesAreDeepAndFloatsArePaddedOrCut() {
        val nodes = PathParser.parsePathData("M1,2")
        val copy = PathParser.deepCopyPathData(nodes)
        assertNotSame(nodes[0], copy[0])
        assertEquals(show(nodes), show(copy))
        // Copying to a longer length pads with zeros, and a negative length throws
        // IllegalArgumentException.
        assertArrayEquals(floatArrayOf(1f, 2f, 0f), PathParser.copyFloats(floatArrayOf(1f, 2f), 3), 0f)
        assertTrue(runCatching { PathParser.copyFloats(floatArrayOf(1f), -1) }.exceptionOrNull() is IllegalArgumentException)
    }
}
