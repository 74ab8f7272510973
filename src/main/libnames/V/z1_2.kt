// androidx.compose.material.ModalBottomSheetState: b is hide()
package V

import androidx.compose.material.ModalBottomSheetState

/** A modal bottom sheet's state under the project's name; [real] is the library's state. */
class z1_2(@JvmField val real: ModalBottomSheetState) {
    suspend fun b() = real.hide()
}
