// Stand-in for Stripe's analytics sender wrapper (com.stripe:paymentsheet, not served): sends through the event sender
package confirm

class SenderWrapper(private val sender: executors.EventSender) {
    fun send(event: String) = sender.send(event)
}
