// Stand-in for Stripe's card brand factory (com.stripe:stripe-android, not served): a schema's brand and CVC length.
package factory

import model.CardBrand
import registry.CardBrandInfo
import schema.CardBrandSchema

object CardBrandFactory {
    fun create(schema: CardBrandSchema): CardBrandInfo {
        val brand = CardBrand.fromCode(schema.code)
        return CardBrandInfo(brand, brand.length())
    }
}
