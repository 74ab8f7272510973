// Stand-in for the embedded form's R8-merged function references (com.stripe:paymentsheet, not served): q_2 15 is
// FormActivity.setCancelAndFinish, 16 setCompletedResultAndDismiss
package Wc

import com.stripe.android.paymentelement.embedded.form.FormActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class q_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), qa.g_2, ja.a {
    override fun invoke(): Any? {
        val activity = boundReceiver as FormActivity
        if (kind == 15) activity.setCancelAndFinish() else activity.setCompletedResultAndDismiss()
        return Unit
    }
}
