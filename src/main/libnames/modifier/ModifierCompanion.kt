// androidx.compose.ui.Modifier.Companion, under an invented name: the empty modifier
package modifier

object ModifierCompanion {
    @JvmField val Default: Modifier2 = q0.r_2.of(androidx.compose.ui.Modifier)
}
