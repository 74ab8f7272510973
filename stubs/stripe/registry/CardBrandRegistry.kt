// Stand-in for Stripe's card brand registry (com.stripe:stripe-android, not served): the brands known so far, by schema.
package registry

import model.CardBrand

class CardBrandInfo(val brand: CardBrand, val cvcLength: Int)

object CardBrandRegistry {
    val cache: MutableMap<Any?, Any?> = mutableMapOf()
}
