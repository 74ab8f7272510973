// Stand-in for the payment sheet's payment-method selection (com.stripe:paymentsheet, not served): its form processor
package selection

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

class SelectionHost(val processor: SelectionProcessor)

/** Takes the form's update events ([f]); [started] is set once its processing has been launched on [scope]. */
class SelectionProcessor(val scope: CoroutineScope) : F8.d_2() {
    val started = AtomicBoolean(false)
}
