// Stand-in for Stripe's drawable icon (com.stripe:stripe-ui-core, not served), called with the composer: a drawable resource
package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ResourceIcon(iconRes: Int, contentDescription: String?, alignment: Alignment, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Image(painterResource(iconRes), contentDescription, modifier, alignment) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
