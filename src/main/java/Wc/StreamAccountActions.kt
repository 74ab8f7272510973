package Wc

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The account tab's rows: "Unlock Pro" without Pro, the app's and its notifications' system settings, and close.
 * A spinner stands in for the rows while loading.
 */
object StreamAccountActions {
    fun draw(
        isPro: Boolean, isLoading: Boolean, onClose: Function0<*>, onAppSettings: Function0<*>, onNotificationSettings: Function0<*>,
        onUnlockPro: Function0<*>, composer: Any?,
    ) {
        val content: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    if (!isPro) Row("Unlock Pro", onUnlockPro)
                    Row("App settings", onAppSettings)
                    Row("Notification settings", onNotificationSettings)
                    Row("Close", onClose)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }

    @Composable
    private fun Row(label: String, onClick: Function0<*>) {
        Text(label, Modifier.fillMaxWidth().clickable { onClick() }.padding(vertical = 14.dp))
    }
}
