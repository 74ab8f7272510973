// Stand-in for the Stripe SDK's payment session: the key of the resource it pays for, if any.
package billing

import accounts.ResourceKey

class PaymentSession(private val key: ResourceKey?) {
    fun resourceKey(): ResourceKey? = key
}
