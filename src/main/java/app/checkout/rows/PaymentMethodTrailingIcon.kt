package app.checkout.rows

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import app.checkout.paymentmethod.PaymentMethodRowState

/** A method row's trailing icon: remove while editing, else edit (or the check when [selected]). */
@Composable
fun PaymentMethodTrailingIcon(
    selected: Boolean,
    state: PaymentMethodRowState,
    onRemove: () -> Unit,
    onEdit: () -> Unit,
) {
    when {
        state == PaymentMethodRowState.Editing ->
            IconButton(onClick = onRemove) { Icon(Icons.Filled.Close, contentDescription = "Remove") }
        selected -> Icon(Icons.Filled.Check, contentDescription = null)
        else -> IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, contentDescription = "Edit") }
    }
}
