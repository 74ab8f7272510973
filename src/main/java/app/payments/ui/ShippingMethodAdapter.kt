/*
 * Adapter that lists shipping methods with one selected row. Binding marks the row at
 * selectedIndex and attaches a click listener, and select reports a change to both positions
 * before updating the index and invoking the callback.
 */
package app.payments.ui

import android.view.ViewGroup

import com.stripe.android.model.ShippingMethod

class ShippingMethodAdapter : p3.y_2() {
    /**
     * Both lateinit fields must be set before a, b or c is called, or access throws.
     */
    lateinit var shippingMethods: List<ShippingMethod>
    lateinit var onMethodSelected: kotlin.jvm.functions.Function1<ShippingMethod, kotlin.Any?>
    var selectedIndex: Int = 0

    override fun a(): Int = shippingMethods.size

    /**
     * The item id is the method's hash code, so equal methods share an id.
     */
    override fun b(i: Int): Long = shippingMethods[i].hashCode().toLong()

    override fun d(viewGroup: ViewGroup): p3.X_2 {
        val context = viewGroup.getContext()
        val view = ShippingMethodView(context)
        return ShippingMethodViewHolder(view)
    }

    override fun c(holder: p3.X_2, i: Int) {
        val binding = (holder as ShippingMethodViewHolder).shippingMethodView
        val method = shippingMethods[i]
        binding.setShippingMethod(method)
        binding.setSelected(i == selectedIndex)
        binding.setOnClickListener(AdapterClickListener(this, 0, holder))
    }

    fun select(index: Int) {
        val current = selectedIndex
        // Choosing the already selected index does nothing and invokes no callback.
        if (current != index) {
            val observable = this.a
            observable.c(current)
            observable.c(index)
            selectedIndex = index
            onMethodSelected.invoke(shippingMethods[index])
        }
    }
}
