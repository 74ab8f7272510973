// androidx.compose.ui.Modifier, under an invented name (a q0.r_2)
package modifier

interface Modifier2 : q0.r_2, ui.Modifier2 {
    override fun then(other: androidx.compose.ui.Modifier): Modifier2
}
