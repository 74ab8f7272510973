// Stand-in for the payment sheet's form UI (com.stripe:paymentsheet, not served): a text field a required field.
package formui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import forms.FormController
import forms.FormSnapshot

@Composable
fun FormController.Content(modifier: Modifier) {
    val snapshot by state.collectAsState()
    Column(modifier) {
        fields.forEach { field ->
            OutlinedTextField((snapshot as FormSnapshot).values[field].orEmpty(), { onValueChange(field, it) }, label = { Text(field) })
        }
    }
}
