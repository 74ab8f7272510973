// Stand-in names of the payment form's edit-card elements (com.stripe:paymentsheet, not served), as the form's restart
// lambdas name them: CardInputState is the brand choice, CardInputConfig the last four, CardInputHandlers the CVC element
package app.ui

interface CardInputState

interface CardInputConfig

interface CardInputHandlers
