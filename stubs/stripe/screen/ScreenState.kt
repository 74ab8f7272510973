// Stand-in for the state a payment-method section is drawn for (com.stripe:paymentsheet, not served): its name alone,
// which the section tells its handler of when tapped.
package screen

interface ScreenState
