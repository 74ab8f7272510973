// androidx.compose.ui.Modifier.Companion (itself the empty modifier): b is the empty modifier
package q0

object o_2 : r_2.View(androidx.compose.ui.Modifier) {
    @JvmField val b: r_2.View = r_2.of(androidx.compose.ui.Modifier)
}
