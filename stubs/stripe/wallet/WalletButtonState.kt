// Stand-in for the payment sheet's Google Pay button type (com.stripe:paymentsheet, not served), under the name the
// dialog's restart lambda uses: E8.b_2 is the one class.
package wallet

interface WalletButtonState
