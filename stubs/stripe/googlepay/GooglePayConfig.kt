// Stand-in for the payment sheet's Google Pay settings (com.stripe:paymentsheet, not served).
package googlepay

class GooglePayConfig(val cardsAllowed: Boolean, val billingConfig: BillingConfig) {
    enum class Format { Min, Full }

    class BillingConfig(val required: Boolean, val format: Format, val phoneRequired: Boolean)
}
