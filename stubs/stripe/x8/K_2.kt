// Stand-in for the Link sheet's R8-merged lambda (com.stripe:link, not served): 4 hides the software keyboard
package x8

import androidx.compose.ui.platform.SoftwareKeyboardController

class K_2(private val kind: Int, private val keyboard: SoftwareKeyboardController?) : Function0<Unit> {
    override fun invoke() {
        keyboard?.hide()
    }
}
