// Stand-in for the payment sheet's checkout state (com.stripe:paymentsheet, not served): a state kept in saved state.
package checkout

import android.os.Parcelable

sealed interface CheckoutState : Parcelable
