// androidx.compose.ui.draganddrop's traverse key: the key that drag-and-drop nodes share
package app.ui.drag

object c_2 {
    val a: Any get() = this
}
