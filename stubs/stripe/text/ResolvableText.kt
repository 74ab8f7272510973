// Stand-in for Stripe's ResolvableString (com.stripe:stripe-android, not served): a text shown on its forms
package text

data class ResolvableText(val value: String)
