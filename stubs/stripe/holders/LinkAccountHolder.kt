// Stand-in for Link's account holder (com.stripe:paymentsheet, not served): the signed-in Link account's email, kept
// in saved state.
package holders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkAccountHolder(val email: String?) : Parcelable
