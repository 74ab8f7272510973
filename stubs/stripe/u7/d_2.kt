// Stand-in for the payment sheet's analytics events (com.stripe:paymentsheet, not served): G is the bank account form's
// dismissal
package u7

class d_2 private constructor(val eventName: String) {
    companion object {
        @JvmField val G = d_2("us_bank_account_dismissed")
    }
}
