package app.reference

import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound method reference of one argument; [kind] picks the method: 6 is OtpController.onAutofillDigit. */
class MethodReferenceLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, qa.g_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> (receiver as app.ui.dropdown.OtpController).onAutofillDigit(p1 as String)
            else -> throw AssertionError(kind)
        }
        return Unit
    }
}
