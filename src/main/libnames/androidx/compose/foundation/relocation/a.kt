// androidx.compose.foundation.relocation modifiers: a is bringIntoViewRequester
package androidx.compose.foundation.relocation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.Modifier
import q0.r_2

object a {
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    fun a(modifier: Modifier?, requester: N.c_2): r_2.View = r_2.of(r_2.unwrap(modifier).bringIntoViewRequester(requester.real))
}
