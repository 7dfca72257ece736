// Stand-in for Kotlin's EmptyMap.
package ec

object r_2 {
    @JvmField
    val X: Map<String, Nothing> = emptyMap()
}
