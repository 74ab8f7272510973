// Stand-in for Stripe's resolvableString(id) (com.stripe:stripe-android, not served): a string resource read later
package app.strings

import app.text.DisplayText

fun textResource(id: Int): DisplayText = DisplayText.Resource(id)
