// Stand-ins for Stripe's saved payment entries (com.stripe:paymentsheet, not served): an entry and whether it is the
// default, and the mutator whose settings give the flag looked for
package savedpayments

class SavedEntry(val isDefault: Boolean) {
    fun matches(flag: Boolean): Boolean = isDefault == flag
}

data class SavedPaymentItem(val entry: SavedEntry)

class SavedPaymentSettings(val flagProvider: () -> Any?)

class SavedPaymentHolder(val settings: SavedPaymentSettings)

class SavedPaymentMutator(val holder: SavedPaymentHolder)
