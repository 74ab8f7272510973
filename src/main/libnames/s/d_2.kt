// androidx.browser.customtabs.CustomTabsIntent.Builder: a_2 its intent's extras, b setShareState(off), a build
package s

import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent

class d_2 {
    private val real = CustomTabsIntent.Builder()
    @JvmField val a_2 = Intent()

    fun b(): d_2 {
        real.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        return this
    }

    fun a(): CustomTabsIntent = real.build().also { it.intent.putExtras(a_2) }
}
