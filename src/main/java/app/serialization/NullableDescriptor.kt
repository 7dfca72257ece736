/*
 * Wraps a descriptor so it reports itself as nullable and named with a trailing '?'. All other
 * calls go to the delegate. Element names are gathered once, at construction. Equality and hash
 * depend only on the delegate.
 */
package app.serialization

import Oc.d_2
import Qc.b_2

/** Wraps a descriptor and reports it as nullable, under the wrapped name followed by '?'. */
class NullableDescriptor(val delegate: d_2) : d_2 by delegate, b_2 {
    val serialName: String = delegate.a() + '?'

    /**
     * Reuses the delegate's own set when it implements b_2. Otherwise it collects g(0) through
     * g(f()-1), and duplicates collapse.
     */
    val elementNames: Set<String> = when (delegate) {
        is b_2 -> delegate.b()
        else -> {
            val result = HashSet<String>(delegate.f())
            repeat(delegate.f()) { index ->
                result.add(delegate.g(index))
            }
            result
        }
    }

    override fun a(): String = serialName

    override fun b(): Set<String> = elementNames

    override fun c(): Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableDescriptor) return false

        if (delegate != other.delegate) return false

        return true
    }

    /**
     * Multiplying by 31 keeps this hash apart from the delegate's own.
     */
    override fun hashCode(): Int = delegate.hashCode() * 31

    /**
     * Uses the delegate's toString, not serialName.
     */
    override fun toString(): String = "$delegate?"
}
