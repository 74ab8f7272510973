// androidx.compose.foundation.text.KeyboardActions, under an invented name: a view holding the real (final) actions
package keyboard

import androidx.compose.foundation.text.KeyboardActions

class KeyboardCallbacks(@JvmField val real: KeyboardActions)
