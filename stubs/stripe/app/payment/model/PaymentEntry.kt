// Stand-in for the Stripe SDK's payment method parameters that the payment sheet confirms.
package app.payment.model

class PaymentEntry(val id: String?) {
    var code: String? = null
        private set
    var type: EntryType? = null
        private set
    var card: CardData? = null
        private set

    /** The full form: the id, the method's code and type and its card; the other slots are absent here and [defaults] marks them. */
    constructor(
        id: String?, created: Long?, liveMode: Boolean, code: String?, type: EntryType?, billing: Any?, customer: String?,
        card: CardData?, s8: Any?, s9: Any?, s10: Any?, s11: Any?, s12: Any?, s13: Any?, s14: Any?, s15: Any?, s16: Any?,
        s17: Any?, defaults: Int,
    ) : this(id) {
        this.code = code
        this.type = type
        this.card = card
    }
}
