// Stand-in for the Stripe SDK's sheet results and its link settings.
package app.payment.action

import android.net.Uri

enum class PaymentAction { PayAnotherWay }

data class PaymentActionEvent(val action: PaymentAction, val account: Any?)

class ChatLinkConfig(private val url: String) {
    fun link(): Uri = Uri.parse(url)
}

object ChatDefaults {
    var current = ChatLinkConfig("https://link.com")
}
