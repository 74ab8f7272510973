// androidx.compose.ui.Modifier.Companion, under an invented name: root is the empty modifier
package ui

object ModifierHolder {
    @JvmField val root: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
