// R8-merged class: a is Stripe's encryption indicator (com.stripe:paymentsheet, not served; a lock icon here), Q makes a
// saved payment method's list item, O the product usage tokens of a named part, t collects a flow as state
package android.support.v4.media.session

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    @Composable
    fun a(modifier: Modifier) {
        Icon(Icons.Filled.Lock, "Encrypted", modifier)
    }

    @JvmStatic
    fun t(flow: Hb.e0_2, composer: Any?, changed: Int): e0.W = e0.d_2.x(flow, composer)

    @JvmStatic
    fun O(name: String): Set<String> = setOf(name)

    @JvmStatic
    fun Q(
        method: com.stripe.android.model.PaymentMethod,
        displayConfig: Any?,
        formatter: (com.stripe.android.model.PaymentMethod) -> String,
        selectedId: String?,
    ): paymentlist.PaymentMethodItem =
        paymentlist.PaymentMethodItem(method, formatter(method), method.id != null && method.id == selectedId, displayConfig)
}
