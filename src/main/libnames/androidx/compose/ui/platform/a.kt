// androidx.compose.ui.platform.TestTagKt: a is testTag
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import q0.r_2

object a {
    @JvmStatic fun a(modifier: Modifier?, tag: String): r_2.View = r_2.of(r_2.unwrap(modifier).testTag(tag))
}
