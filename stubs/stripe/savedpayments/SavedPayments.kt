// Stand-ins for Stripe's saved payment entries (com.stripe:paymentsheet, not served): an entry and whether it is the
// default, and the mutator whose settings give the flag looked for
package savedpayments

class SavedEntry(val isDefault: Boolean) {
    fun matches(flag: Boolean): Boolean = isDefault == flag
}

data class SavedPaymentItem(val entry: SavedEntry)

class SavedPaymentSettings(val flagProvider: () -> Any?)

class SavedPaymentHolder(val settings: SavedPaymentSettings)

class SavedPaymentMutator(val holder: SavedPaymentHolder, private val action: () -> Unit = {}) {
    /** Runs the edit the mutator was given. */
    fun performAction() = action()

    /** The flag as the settings last gave it. */
    var flag: Any? = null
        private set

    /** Reads the flag from the settings again. */
    fun refresh() {
        flag = holder.settings.flagProvider()
    }
}
