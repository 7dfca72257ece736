/*
 * Serializes plain strings with a "kotlin.String" descriptor, writing via encoder.j and reading
 * via decoder.p.
 */
package app.serialization

object StringSerializer : Mc.a_2<String> {
    val descriptor: Qc.n_2 = Qc.n_2("kotlin.String", Oc.b_2.f)
    override fun d(): Oc.d_2 = descriptor
    override fun b(encoder: H2.a_2, value: String) = encoder.j(value)
    override fun a(decoder: J2.b_2): String = decoder.p()
}
