/*
 * Routes one-argument callbacks to a card widget by kind. Kind 0 sets the brand on s, kinds 1 and
 * 2 pass a brand to u_3.f together with the widget's F, G and z, and any other kind sets the
 * loading flag on x.
 */
package app.payments.ui

import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget

/** Card brand and loading callbacks for [CardMultilineWidget], selected by [kind]. */
class CardBrandListener(val kind: Int, val widget: CardMultilineWidget) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            widget.s.brand = p1 as CardBrand
            widget.b()
            Unit
        }
        1 -> {
            widget.u_3.f(p1 as CardBrand, widget.F, widget.G, widget.z)
            Unit
        }
        2 -> {
            val brands = p1 as List<CardBrand>
            val brand = widget.s.brand
            val brandView = widget.s
            brandView.possibleBrands = brands
            // If the current brand is not among the new possible brands, it is reset to Unknown so
            // that a dropped brand does not stay shown.
            if (!brands.contains(brand)) {
                brandView.brand = CardBrand.Unknown
            }
            // An empty list falls back to Unknown before it is passed on.
            val first = brands.firstOrNull() ?: CardBrand.Unknown
            widget.u_3.f(first, widget.F, widget.G, widget.z)
            Unit
        }
        else -> {
            widget.x.isLoading = p1 as Boolean
            Unit
        }
    }
}
