@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31 (internal in ui-text): a.a(context) is fontWeightAdjustment
package d1

import android.content.Context
import androidx.compose.ui.text.font.FontWeightAdjustmentHelperApi31

object z_2 {
    @JvmField
    val a = Api31()

    class Api31 {
        fun a(context: Context): Int = FontWeightAdjustmentHelperApi31.fontWeightAdjustment(context)
    }
}
