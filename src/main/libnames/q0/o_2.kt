// androidx.compose.ui.Modifier.Companion: b is the empty modifier
package q0

object o_2 {
    @JvmField val b: r_2.View = r_2.of(androidx.compose.ui.Modifier)
}
