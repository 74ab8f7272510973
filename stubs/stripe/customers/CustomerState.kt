// Stand-in for the payment sheet's customer state (com.stripe:paymentsheet, not served): the customer a checkout is for.
package customers

import android.os.Parcelable

interface CustomerState : Parcelable
