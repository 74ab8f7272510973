// Stand-ins for the payment form's pay-later and summary elements (com.stripe:paymentsheet, not served): what their
// composables draw.
package sessions

/** A pay-later element: the price's currency code. */
class SessionInfo(val currency: String)

/** A summary line of the form, under its icon. */
class SessionSummary(val title: String)

/** A detail line of the form, under its icon. */
class SessionDetail(val text: String)
