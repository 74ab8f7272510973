// Stand-ins for the payment sheet's R8-merged lambdas (com.stripe:paymentsheet, not served): D_2 8 draws a dialog
// button's label; w_2 2 the wallet dialog's "OK" label, 11 the add-session date picker over its state; J_2 sends the customer sheet's edit (17) or back (18) action
package D7

import android.content.Context
import androidx.compose.material.Text
import app.ui.dropdown.draw

class D_2(private val label: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        draw(composer, 0) { Text(label) }
        return Unit
    }
}

class w_2 private constructor(private val kind: Int, private val held: Any) : Function3<Any?, Any?, Any?, Any?> {
    constructor(kind: Int, context: Context) : this(kind, context as Any)

    constructor(kind: Int, state: a0.g1_2) : this(kind, state as Any)

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 11) {
            draw(composer, 0) { androidx.compose.material3.DatePicker(held as a0.g1_2) }
        } else {
            draw(composer, 0) { Text((held as Context).getString(android.R.string.ok)) }
        }
        return Unit
    }
}

class J_2(private val kind: Int, private val onEvent: Function1<*, *>) : ja.a {
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        val send = onEvent as (Any?) -> Any?
        return send(if (kind == 17) Y6.CustomerSheetViewAction.OnEditPressed else Y6.CustomerSheetViewAction.OnBackPressed)
    }
}
