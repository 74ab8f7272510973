// Stand-ins for two of the payment sheet's callback owners (com.stripe:paymentsheet, not served): each runs its handler
package paymentsheet

class ChatStreamOwner(private val handler: () -> Unit) {
    fun handle() = handler()
}

class ChatStreamOwnerLite(private val handler: () -> Unit) {
    fun handle() = handler()
}
