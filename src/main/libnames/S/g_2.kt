// androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting: a is its instance, a(imm, view) startStylusHandwriting
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package S

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting

class g_2 private constructor() {
    fun a(imm: Any?, view: View) = Api34StartStylusHandwriting.startStylusHandwriting(imm as InputMethodManager, view)

    companion object {
        @JvmField val a = g_2()
    }
}
