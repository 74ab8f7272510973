/*
 * Draws one of three text button labels, with shared instances kept in the companion for reuse.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import x0.u_2

// Label of a text button; [kind] selects which label is shown.
class TextButtonContent(val kind: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Kinds 0 and 1 tint their text from u_2.f via u_2.c; any other kind shows OK with no
        // color set.
        when (kind) {
            0 -> Text("Already have an account? Sign In", color = Color(u_2.c(u_2.f, 0.7f).toULong()))
            1 -> Text("Use as guest", color = Color(u_2.c(u_2.f, 0.7f).toULong()))
            else -> Text("OK")
        }
    }

    companion object {

        val alreadyHaveAccount = TextButtonContent(0)

        val useAsGuest = TextButtonContent(1)

        val okButton = TextButtonContent(2)
    }
}
