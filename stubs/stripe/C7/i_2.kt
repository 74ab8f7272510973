// Stand-in for Stripe's theme colours (com.stripe:paymentsheet, not served): b gives the colours in force, n the icon tint
package C7

import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.InternalComposeApi

class i_2 private constructor(@JvmField val n: Long) {
    companion object {
        /** The icon tint is the content colour in force where the sheet draws. */
        @OptIn(InternalComposeApi::class)
        @JvmStatic fun b(composer: Any?) = i_2(e0.q_2.unwrap(composer).consume(LocalContentColor).value.toLong())
    }
}
