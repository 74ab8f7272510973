// Stand-in for Stripe's card brand schema (com.stripe:stripe-android, not served): a brand by its code.
package schema

data class CardBrandSchema(val code: String)
