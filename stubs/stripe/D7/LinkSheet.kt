// Stand-ins for the Link sheet's parts (com.stripe:link, not served): y_2 its app bar state, j_2 0 its dismiss as a
// back action, p_2 its content: the app bar (back, the merchant's name) and the primary button, which moves the
// payment to the web flow, as Link's own pages can't be had
package D7

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dropdown.draw

/** The Link sheet's app bar state: whether it shows the back button. */
class y_2(@JvmField val showsBack: Boolean = true)

class j_2(private val kind: Int, private val dismiss: Function0<*>) : Function0<Unit> {
    override fun invoke() {
        dismiss()
    }
}

class p_2(
    private val modifier: androidx.compose.ui.Modifier,
    private val eventReporter: z8.d_2,
    private val navController: Any?,
    private val appBarState: y_2,
    private val sheetState: Any?,
    private val coroutineScope: Any?,
    private val handleViewAction: (Any?) -> Unit,
    private val navigate: (Any?, Any?) -> Unit,
    private val dismissWithResult: (Any?) -> Unit,
    private val getLinkAccount: () -> Any?,
    private val onBackPressed: () -> Unit,
    private val moveToWeb: () -> Unit,
    private val goBack: () -> Unit,
    private val changeEmail: () -> Unit,
    private val initialDestination: s7.N_2,
    private val sheetContent: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        draw(composer, 0) {
            Column(modifier.fillMaxWidth().padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (appBarState.showsBack) {
                        IconButton(onClick = onBackPressed) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    }
                    Text(initialDestination.merchantName)
                }
                Button(onClick = {
                    eventReporter.report("link_move_to_web")
                    moveToWeb()
                }, modifier = Modifier.fillMaxWidth()) { Text(initialDestination.primaryButtonLabel) }
                if (getLinkAccount() != null) TextButton(onClick = changeEmail) { Text("Change email") }
            }
        }
        return Unit
    }
}
