// Stand-in for Link's state store (com.stripe:paymentsheet, not served): reads the Link account kept in saved state.
package linkstate

import androidx.lifecycle.SavedStateHandle
import holders.LinkAccountHolder

class LinkStateStore(private val handle: SavedStateHandle) {
    val account: LinkAccountHolder? get() = handle["LINK_ACCOUNT_HOLDER_STATE"]
}
