// Stand-in for the Stripe SDK's key of a payment session's resource, naming the payment method that owns it.
package accounts

import billing.PaymentMethod

class ResourceKey(val owner: PaymentMethod?)
