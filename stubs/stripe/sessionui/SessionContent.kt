// Stand-in for Link's checkout session UI (com.stripe:paymentsheet, not served): the session's title and note.
package sessionui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sessions.CheckoutSession

@Composable
fun CheckoutSession.Content() {
    val state by mObject.collectAsState()
    Column {
        state.title?.let { Text(it) }
        state.note?.let { Text(it) }
    }
}
