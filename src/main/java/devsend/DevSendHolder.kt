package devsend

/** The development send sheet's holder: [dismiss] closes the sheet through its owner's callback. */
class DevSendHolder(private val onDismiss: () -> Unit) {
    fun dismiss() = onDismiss()
}
