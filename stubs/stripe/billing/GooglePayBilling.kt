// Stand-in for Google Pay's billing address settings as the payment sheet passes them (not served).
package billing

enum class BillingMode { Min, Full }

class GooglePayBillingArgs(val required: Boolean, val mode: BillingMode, val phoneRequired: Boolean)
