// androidx.compose.ui.text.input.TextFieldValue, under an invented name: a view holding the real (final) value
package input

import androidx.compose.ui.text.input.TextFieldValue

class FieldValue(@JvmField val real: TextFieldValue)
