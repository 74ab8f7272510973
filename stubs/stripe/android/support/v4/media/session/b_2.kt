// R8-merged class: a is Stripe's encryption indicator (com.stripe:paymentsheet, not served; a lock icon here), c the
// primary button's label (a plain text), Q makes a saved payment method's list item, O the product usage tokens of a
// named part; t is compose's StateFlow.collectAsState, x is dagger.hilt.EntryPoints.get;
// l is kotlinx-datetime's basicFormats walk (its rec) over a BasicFormatStructure: it adds the directive
package android.support.v4.media.session

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object b_2 {
    @JvmStatic
    fun x(component: Any, entryPoint: Class<*>): Any = dagger.hilt.EntryPoints.get(component, entryPoint)

    @JvmStatic
    fun l(builder: W9.b_2, format: Tb.c_2) {
        builder.add(format.a)
    }

    @JvmStatic
    @Composable
    fun a(modifier: Modifier) {
        Icon(Icons.Filled.Lock, "Encrypted", modifier)
    }

    @JvmStatic
    fun t(flow: Any?, composer: Any?, changed: Int): e0.W = e0.d_2.x(flow, composer)

    @JvmStatic
    fun c(label: String, colorArgb: Int?, composer: Any?, changed: Int) = app.ui.dropdown.draw(composer, 0) {
        if (colorArgb != null) androidx.compose.material.Text(label, color = androidx.compose.ui.graphics.Color(colorArgb))
        else androidx.compose.material.Text(label)
    }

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
