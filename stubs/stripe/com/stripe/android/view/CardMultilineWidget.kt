// Stand-in for Stripe's CardMultilineWidget (com.stripe:stripe-android, not served), with the fields the card brand
// callbacks reach by their R8 names: s the brand shown, u_3 the CVC field, x the loading mark, F/G the CVC hint and
// label, z the CVC's layout, K the connected account.
package com.stripe.android.view

import android.content.Context
import android.widget.LinearLayout
import com.stripe.android.model.CardBrand

class CardMultilineWidget(context: Context) : LinearLayout(context) {
    @JvmField val s = BrandView()
    @JvmField val u_3 = CvcField()
    @JvmField val x = LoadingMark()
    @JvmField var F: String? = null
    @JvmField var G: String? = null
    @JvmField var z: Any? = null

    /** The connected account the card is collected for. */
    @JvmField var K: String? = null

    /** Whether the card may choose its network. */
    var isCbcEligible = false

    /** Shows the brand in force on the CVC field. */
    fun b() = u_3.f(s.brand, F, G, z)

    val cardBrandView: BrandView get() = s

    class BrandView {
        /** Whether the brand may be chosen among the card's networks. */
        var cbcEligible = false
            private set

        fun setCbcEligible(eligible: Boolean) {
            cbcEligible = eligible
        }
        var brand: CardBrand = CardBrand.Unknown
        var possibleBrands: List<CardBrand> = emptyList()
    }

    /** The CVC field: its length follows the brand; its hint is the one given, or the length's. */
    class CvcField {
        var maxLength = CardBrand.Unknown.cvcLength
        var hint: String? = null
        var label: String? = null

        fun f(brand: CardBrand, customHint: String?, customLabel: String?, layout: Any?) {
            maxLength = brand.cvcLength
            hint = customHint ?: "1234".take(brand.cvcLength)
            label = customLabel ?: if (brand == CardBrand.AmericanExpress) "CVV" else "CVC"
        }
    }

    class LoadingMark {
        var isLoading = false
    }
}
