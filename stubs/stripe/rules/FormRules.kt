// Stand-in for Stripe's US bank account form rule (com.stripe:paymentsheet, not served)
package rules

object FormRules {
    /** The bank form is offered for the bank account codes when the account options allow it. */
    @JvmStatic
    fun isEligible(code: String, methodSettings: Any?, intent: Any?, eligible: Boolean): Boolean =
        eligible && (code == "us_bank_account" || code == "link")
}
