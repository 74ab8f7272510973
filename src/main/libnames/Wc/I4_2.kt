// R8-merged: W is Icons.Filled.Timer (material-icons-extended), the go-live timeout control's icon; C is kotlin's
// coerceIn; f the account tab's actions (StreamAccountActions); compose-ui-unit's Constraints(minWidth, maxWidth, minHeight,
// maxHeight) as c, and its maxAllowedForSize (the largest size the other side may take) as n
package Wc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Timer
import androidx.compose.ui.graphics.vector.ImageVector

object I4_2 {
    @JvmStatic fun W(): ImageVector = Icons.Filled.Timer

    @JvmStatic fun C(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun c(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): androidx.compose.ui.unit.Constraints =
        androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight)

    private val maxAllowedForSize by lazy {
        Class.forName("androidx.compose.ui.unit.ConstraintsKt").getDeclaredMethod("maxAllowedForSize", Int::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }

    @JvmStatic
    fun n(size: Int): Int = maxAllowedForSize.invoke(null, size) as Int

    @JvmStatic
    fun f(
        isPro: Boolean, isLoading: Boolean, onClose: Function0<*>, onAppSettings: Function0<*>, onNotificationSettings: Function0<*>,
        onUnlockPro: Function0<*>, modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int,
    ) = StreamAccountActions.draw(isPro, isLoading, onClose, onAppSettings, onNotificationSettings, onUnlockPro, composer)
}
