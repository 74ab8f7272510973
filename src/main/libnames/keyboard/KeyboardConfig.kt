// androidx.compose.foundation.text.KeyboardOptions, under an invented name: a view holding the real (final) options
package keyboard

import androidx.compose.foundation.text.KeyboardOptions

class KeyboardConfig(@JvmField val real: KeyboardOptions)
