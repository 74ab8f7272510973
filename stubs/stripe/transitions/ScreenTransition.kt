// Stand-in for Stripe's payment sheet screen transition (com.stripe:paymentsheet, not served): kind 2 pushes [screen]
// on the sheet's stack, any other kind replaces the top screen with it
package transitions

import sheet.NavigationHandler
import kotlinx.coroutines.flow.update

class ScreenTransition(private val handler: NavigationHandler, private val kind: Int, private val screen: Any) {
    fun apply() {
        handler.backStack.update { if (kind == 2) it + screen else it.dropLast(1) + screen }
    }
}
