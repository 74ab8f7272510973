// Stand-ins for the payment sheet's R8-merged lambdas (com.stripe:paymentsheet, not served): x_2 15 runs the dialog's
// dismiss action; C_2 is the function reference to the sheet view model's handleBackPressed (15)
package E7

import kotlin.jvm.internal.FunctionReferenceImpl

class x_2(private val kind: Int, private val onDismiss: Function0<*>) : ja.a {
    override fun invoke(): Any? {
        onDismiss()
        return Unit
    }
}

class C_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), qa.g_2, ja.a {
    override fun invoke(): Any? {
        (boundReceiver as S8.d_2).handleBackPressed()
        return Unit
    }
}
