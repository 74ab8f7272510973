// Stand-ins for Stripe's US bank account form (com.stripe:paymentsheet, not served): its state, the account linked
// through it, and the mandate text for that account
package bankform

import text.ResolvableText

data class BankFormState(val isProcessing: Boolean = false, val linkedAccount: LinkedAccount? = null)

data class LinkedAccount(
    val resultIdentifier: String,
    val bankName: String?,
    val last4: String?,
    val intentId: String?,
    val sessionId: String?,
    val mandateText: ResolvableText?,
    val isVerifying: Boolean,
    val hasIncentive: Boolean,
)

/** The mandate that the merchant [merchantName] shows; none while the account is still verified by micro-deposits. */
class MandateTextFactory(private val merchantName: String) {
    fun create(isVerifying: Boolean, isExpanded: Boolean): ResolvableText? =
        if (isVerifying) null
        else ResolvableText(if (isExpanded) "$merchantName may debit this account for this and later payments." else "$merchantName may debit this account.")
}
