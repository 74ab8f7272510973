/*
 * Parcelable checkout state holding the customer state and the chosen payment selection, which may
 * be null.
 */
package checkout

import customers.CustomerState
import kotlinx.parcelize.Parcelize
import selections.PaymentSelection

@Parcelize
data class CompleteState(val customerState: CustomerState, val selection: PaymentSelection?) : CheckoutState {

    override fun toString() = "Complete(customerState=$customerState, selection=$selection)"

}
