// Stand-ins for the payment sheet's R8-merged function references (com.stripe:paymentsheet, not served): h0_2 19 is
// the CVC screen's handleViewAction, 20 the CVC field's onCvcChanged
package E9

import kotlin.jvm.internal.FunctionReferenceImpl

class h0_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), qa.g_2, Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            19 -> (boundReceiver as K8.C_2).handleViewAction(p1 as K8.CvcRecollectionViewAction)
            else -> (boundReceiver as K8.H_2).onCvcChanged(p1 as String)
        }
        return Unit
    }
}
