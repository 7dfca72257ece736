/*
 * Tests the nullable descriptor wrapper and the string serializer against a minimal d_2
 * implementation. The wrapper is checked for its name suffix, the boolean it reports, its
 * deduplicated set of element names and equality based on the wrapped descriptor. The serializer
 * is driven with plain lambdas in the encoder and decoder positions.
 */
package app.serialization

import Oc.d_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DescriptorsTest {
    /**
     * Implements d_2 from a name and a list of element names. Duplicates in the list are kept so
     * the test can see the wrapper's set drop them.
     */
    private class Named(val name: String, val elements: List<String>) : d_2 {
        override fun a() = name
        override fun c() = false
        override fun f() = elements.size
        override fun g(index: Int) = elements[index]
    }

    @Test
    fun nullableWrapsNameNamesAndEquality() {
        val inner = Named("Point", listOf("x", "y", "x"))
        val nullable = NullableDescriptor(inner)
        assertEquals("Point?", nullable.a())
        assertTrue(nullable.c())
        // The list x, y, x collapses to the set {x, y}.
        assertEquals(setOf("x", "y"), nullable.b())
        assertEquals(NullableDescriptor(inner), nullable)
        // Equality follows the wrapped descriptor. A separately built inner descriptor, here with
        // the same name but no elements, does not compare equal.
        assertNotEquals(NullableDescriptor(Named("Point", listOf())), nullable)
        // A wrapped CachedNames hands on its own set.
        assertEquals(setOf("x", "y"), NullableDescriptor(nullable).b())
    }

    @Test
    fun stringSerializerWritesAndReadsStrings() {
        assertEquals("kotlin.String", StringSerializer.d().a())
        assertEquals("kotlin.String?", NullableDescriptor(StringSerializer.d()).a())
        val written = mutableListOf<String>()
        StringSerializer.b({ written.add(it) }, "hi")
        assertEquals(listOf("hi"), written)
        assertEquals("read", StringSerializer.a { "read" })
    }
}
