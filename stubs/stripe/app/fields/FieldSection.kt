// Stand-in for Link's text field section (com.stripe:paymentsheet, not served): a field that shows and takes what is typed.
package app.fields

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.flow.StateFlow
import app.functions.StateFlowSource
import app.functions.mapState
import stateflow.ReadOnlyState
import stateflow.SelectionFlow

/** A text field's controller: what is typed so far, and the edit that changes it. */
interface FieldController : app.ui.dropdown.FieldController {
    val fieldValue: StateFlow<String>
    fun onValueChange(value: String)

    override fun getValueFlow(): StateFlowSource = fieldValue.mapState { it }

    /** Typed text is not checked here: no error. */
    override fun getErrorFlow(): SelectionFlow = fieldValue.mapState { null }

    override fun getState(): SelectionFlow = ReadOnlyState(fieldValue)

    override fun onRawValueChange(text: String) = onValueChange(text)
}

@Composable
fun FieldSection(controller: FieldController, enabled: Boolean, imeAction: ImeAction, modifier: Modifier) {
    val value by controller.fieldValue.collectAsState()
    OutlinedTextField(value, controller::onValueChange, modifier, enabled = enabled, singleLine = true, keyboardOptions = KeyboardOptions(imeAction = imeAction))
}
