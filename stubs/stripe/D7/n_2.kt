// Stand-in for Stripe's address form result callback (com.stripe:paymentsheet, not served): kind 16 ends the form with the
// entered address, on the form's coroutine scope
package D7

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class n_2(
    private val scope: CoroutineScope,
    private val navigator: Any?,
    private val activity: AddressElementActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(address: Any?): Any? {
        scope.launch { activity.finishWith(address) }
        return Unit
    }
}
