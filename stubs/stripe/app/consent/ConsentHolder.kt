// Stand-in for the Stripe SDK's consent screen: its three consent flags, and the states it hands on.
package app.consent

data class ConsentState(val step: Int, val marketingConsent: Boolean, val accountManagementConsent: Boolean, val termsAccepted: Boolean)

class ConsentHolder(val marketingConsent: Boolean, val accountManagementConsent: Boolean, val termsAccepted: Boolean) {
    val dispatched = mutableListOf<ConsentState>()

    fun dispatch(state: ConsentState) {
        dispatched += state
    }
}
