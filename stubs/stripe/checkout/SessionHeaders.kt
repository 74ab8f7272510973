// Stand-in for the payment sheet's header and footer texts of a checkout session (com.stripe:paymentsheet, not served):
// both read from the session's state.
package checkout

import sessions.CheckoutSession

/** The header of a session in [state]: its title. */
fun headerState(state: CheckoutSession.State): String? = state.title

/** The footer of a session in [state]: its error, if any, else its note; null while [screen] is closed. */
fun footerState(state: CheckoutSession.State, screen: CloseableScreen): String? = state.error ?: state.note
