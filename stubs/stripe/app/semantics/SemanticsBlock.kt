// Stand-in for Stripe's row semantics (com.stripe:stripe-android, not served): kind 13 names a card's brand
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsBlock(private val value: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        if (value != null) receiver.contentDescription = value.toString()
    }
}
