// Stand-ins for Stripe's shipping method row (com.stripe:stripe-android, not served): a row that shows a method's
// label, detail and price, its holder, and the click that selects it.
package app.payments.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.stripe.android.model.ShippingMethod
import java.math.BigDecimal
import java.util.Currency

class ShippingMethodView(context: Context) : LinearLayout(context) {
    private val label = TextView(context)
    private val detail = TextView(context)
    private val price = TextView(context)

    init {
        orientation = VERTICAL
        addView(label)
        addView(detail)
        addView(price)
    }

    fun setShippingMethod(method: ShippingMethod) {
        label.text = method.label
        detail.text = method.detail.orEmpty()
        val currency = Currency.getInstance(method.currency.uppercase())
        price.text = "${currency.symbol}${BigDecimal.valueOf(method.amount, currency.defaultFractionDigits).toPlainString()}"
    }
}

class ShippingMethodViewHolder(@JvmField val shippingMethodView: ShippingMethodView) : p3.X_2(shippingMethodView)

/** Selects the tapped row in its adapter. */
class AdapterClickListener(private val adapter: ShippingMethodAdapter, private val kind: Int, private val holder: ShippingMethodViewHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val position = holder.bindingAdapterPosition
        if (position >= 0) adapter.select(position)
    }
}
