package app.functions

import kotlin.jvm.internal.j_2

/** Adapts a four-argument receiver to a five-argument call, dropping the last argument. */
class ReferenceFunction5(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : j_2(arity, flags, owner, boundReceiver, name, signature), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * The fifth argument is ignored; the receiver must be a four-argument function or the cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        return (receiver as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
    }
}
