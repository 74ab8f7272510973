// androidx.activity.compose's BackHandler callback: an OnBackPressedCallback that calls the latest onBack
package e

import androidx.activity.OnBackPressedCallback

class e_2(private val currentOnBack: e0.W, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        @Suppress("UNCHECKED_CAST")
        (currentOnBack.value as Function0<Any?>).invoke()
    }
}
