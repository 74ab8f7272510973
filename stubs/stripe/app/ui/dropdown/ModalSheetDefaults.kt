// Stand-in for Stripe's rememberStripeBottomSheetState (com.stripe:stripe-ui-core, not served): one sheet state kept
// across recompositions
package app.ui.dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

object ModalSheetDefaults {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun rememberModalSheetState(confirmValueChange: Any?, composer: Any?, changed: Int): t9.p_2 {
        val read: @Composable () -> t9.p_2 = { remember { t9.p_2() } }
        return (read as (Composer, Int) -> t9.p_2)(e0.q_2.unwrap(composer), 0)
    }
}
