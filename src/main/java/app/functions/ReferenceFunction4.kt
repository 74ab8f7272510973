package app.functions

import kotlin.jvm.internal.j_2

/** Adapts a three-argument receiver to a four-argument call, dropping the last argument. */
class ReferenceFunction4(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any?,
    name: String,
    signature: String,
) : j_2(arity, flags, owner, boundReceiver, name, signature), Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The fourth argument is ignored; the receiver must be a three-argument function or the cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return (receiver as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
    }
}
