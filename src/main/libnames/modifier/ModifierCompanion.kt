// androidx.compose.ui.Modifier.Companion, under an invented name: the empty modifier
package modifier

object ModifierCompanion : q0.r_2.View(androidx.compose.ui.Modifier) {
    @JvmField val Default: ModifierCompanion = this
}
