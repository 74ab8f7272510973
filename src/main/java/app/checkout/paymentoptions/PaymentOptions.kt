package app.checkout.paymentoptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.model.PaymentMethod

/** The methods to pay with, the one picked, and what picking one does. */
class PaymentOptionsState(
    val methods: List<PaymentMethod>,
    val selected: PaymentMethod?,
    val onSelect: (PaymentMethod) -> Unit,
)

/** One row a method, the picked one marked. */
@Composable
fun PaymentOptions(state: PaymentOptionsState) {
    Column {
        for (method in state.methods) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable { state.onSelect(method) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = method == state.selected, onClick = { state.onSelect(method) })
                Text(method.label, style = MaterialTheme.typography.body1)
            }
        }
    }
}
