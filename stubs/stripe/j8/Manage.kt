// Stand-in for the embedded element's manage screen (com.stripe:paymentsheet, not served): its interactor, its pages
// (u_2) and the effect (k) that closes the activity once the interactor is done
package j8

import androidx.compose.runtime.MutableState
import com.stripe.android.paymentelement.embedded.manage.ManageActivity

class ManageInteractor {
    /** Set once the user has finished managing the saved methods. */
    var done = false
}

/** A page of the manage screen. */
class u_2(val title: String)

class k(private val activity: ManageActivity, private val handled: MutableState<Any?>, private val continuation: Any?) : ja.m_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (activity.A().done) {
            handled.value = true
            activity.finish()
        }
        return Unit
    }
}
