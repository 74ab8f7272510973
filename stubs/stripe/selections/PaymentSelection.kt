// Stand-in for the payment sheet's payment selection (com.stripe:paymentsheet, not served): the payment method picked.
package selections

import android.os.Parcelable

interface PaymentSelection : Parcelable
