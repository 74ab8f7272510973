// Stand-ins for the payment sheet's body and its arguments (com.stripe:paymentsheet, not served): the sheet shows the
// merchant and the amount, a button that confirms and one that cancels; a report of each goes to the EventReporter.
package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** What the sheet is for: the amount due, already formatted. */
class ContentArgs(val amountLabel: String)

class SheetBody(
    private val navController: l3.H_2,
    private val args: ContentArgs,
    private val sheetState: V.z1_2,
    private val scope: CoroutineScope,
    private val onSelect: Function1<Any?, Any?>,
    private val onChange: Function2<Any?, Any?, Any?>,
    private val onUpdate: Function1<Any?, Any?>,
    private val onBack: Function0<Any?>,
    private val onConfirm: Function0<Any?>,
    private val onCancel: Function0<Any?>,
    private val onDismiss: Function0<Any?>,
    private val onRetry: Function0<Any?>,
    private val uiConfig: s7.N_2,
    private val screenState: MutableState<*>,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            val reporter = sc.LocalEventReporter.current
            Column(Modifier.padding(16.dp)) {
                Text(uiConfig.merchantName)
                Text(args.amountLabel)
                Button({ reporter?.report("confirm"); onConfirm() }) { Text(uiConfig.primaryButtonLabel) }
                TextButton({ reporter?.report("cancel"); onCancel() }) { Text("Cancel") }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed as Int)
        return Unit
    }
}
