// Stand-in for the payment sheet's R8-merged small lambdas (com.stripe:paymentsheet, not served): 10 marks a text as a
// polite live region, so that screen readers read out its changes; 8 gives the sheet screen that the navigation shows
// (null for anything else)
package Mc

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

class Q0_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 8) return p1 as? F8.s_2
        if (kind == 10) (p1 as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        return Unit
    }
}
