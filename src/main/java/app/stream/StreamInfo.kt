package app.stream

import app.payment.model.SavedPaymentEntry
import app.payment.options.PaymentOptions

/** The payment method a stream purchase is confirmed with: a saved one or a new card. */
sealed class StreamInfo {
    /** The line shown for the method: the saved method's code (else its id), or the new card's type code. */
    val details: String
        get() = when (this) {
            is SavedStreamInfo -> entry.entry.code ?: entry.entry.id.orEmpty()
            is NewStreamInfo -> type.code
        }
}

class SavedStreamInfo(val entry: SavedPaymentEntry) : StreamInfo()

/** A new card: its id and fields, and the method type's code. */
class NewStreamInfo(val method: Method, val type: Type) : StreamInfo() {
    class Method(val id: String?, private val card: Map<String, Any?>) {
        fun cardDetails(): Map<String, Any?> = card
    }

    class Type(val code: String)
}

/** The intent a stream purchase confirms, the options and extras sent, and whether the usage token is left out. */
class StreamConfig(
    val target: String,
    val dropToken: Boolean,
    val options: PaymentOptions?,
    val extras: Map<String, String>?,
)

/** A stream's state; the bare `StreamState` value is the one handed on when the one-time preference was already consumed. */
open class StreamState {
    companion object : StreamState()
}
