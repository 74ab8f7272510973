/*
 * Supplies the small composable bodies used inside buttons, dialog actions and lists. A single
 * class implements a composable one-argument function, and a fixed set of shared instances each
 * carry an integer that picks one branch in invoke. Callers pass an instance wherever a composable
 * lambda is expected, and the argument is never read. Several instances draw identical content,
 * such as "Cancel" for 1, 3, 6 and 11, yet remain distinct objects.
 */
package app.roster

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Composable contents of buttons and list items; objId selects which one is shown.
class ActionButtons(private val objId: Int) : @Composable (Any?) -> Unit {
    companion object {
        @JvmField
        val PHOTO_OPTION_OUTLINED = ActionButtons(0)
        @JvmField
        val CANCEL_TEXT_1 = ActionButtons(1)
        @JvmField
        val DONE_TEXT_1 = ActionButtons(2)
        @JvmField
        val CANCEL_TEXT_2 = ActionButtons(3)
        @JvmField
        val SHARE_INVITE_1 = ActionButtons(4)
        @JvmField
        val DONE_TEXT_2 = ActionButtons(5)
        @JvmField
        val CANCEL_TEXT_3 = ActionButtons(6)
        @JvmField
        val SHARE_INVITE_2 = ActionButtons(7)
        @JvmField
        val SPACER_80_1 = ActionButtons(8)
        @JvmField
        val SPACER_80_2 = ActionButtons(9)
        @JvmField
        val DELETE_TEXT = ActionButtons(10)
        @JvmField
        val CANCEL_TEXT_4 = ActionButtons(11)
        @JvmField
        val RETRY_BUTTON = ActionButtons(12)
        @JvmField
        val SIGN_OUT_TEXT = ActionButtons(13)
        @JvmField
        val SIGN_OUT_BUTTON = ActionButtons(14)
        @JvmField
        val SPACER_32 = ActionButtons(15)
        @JvmField
        val CANCEL_OUTLINED = ActionButtons(16)
    }

    @Composable
    override fun invoke(receiver: Any?) {
        // Only objId 16 among the constants reaches the else branch, since 0 to 15 each have their
        // own case.
        when (this.objId) {
            0 -> Text("Use a different photo")
            1 -> Text("Cancel")
            2 -> Text("Done")
            3 -> Text("Cancel")
            // A share icon, a 4 dp horizontal gap and the label sit in one row, and case 7 builds
            // the same row.
            4 -> Row(horizontalArrangement = I.l.a, verticalAlignment = q0.b_2.A) {
                Icon(shareIcon, "Share")
                Spacer(Modifier.width(4.dp))
                Text("Share Invite Link")
            }
            5 -> Text("Done")
            6 -> Text("Cancel")
            7 -> Row(horizontalArrangement = I.l.a, verticalAlignment = q0.b_2.A) {
                Icon(shareIcon, "Share")
                Spacer(Modifier.width(4.dp))
                Text("Share Invite Link")
            }
            8 -> Spacer(Modifier.height(80.dp))
            9 -> Spacer(Modifier.height(80.dp))
            // The color comes from a .current read, so this branch must run inside a composition
            // where that value is an a0.e0_2, or the cast throws.
            10 -> Text("Delete", color = (a0.g0_2.a.current as a0.e0_2).w)
            11 -> Text("Cancel")
            // Color(ULong) expects a packed color value, so the stored number is converted before
            // the call.
            12 -> Text("Retry", color = Color(x0.u_2.f.toULong()))
            13 -> Text("Sign out", color = Color(x0.u_2.e.toULong()))
            // Unlike case 13, this label is spelled "Sign Out", has 4 dp vertical padding and a
            // set font weight, and uses no custom color.
            14 -> Text("Sign Out", Modifier.padding(vertical = 4.dp), fontWeight = d1.y_2.x)
            15 -> Spacer(Modifier.height(32.dp))
            else -> Text("Cancel", color = Color(x0.u_2.c(x0.u_2.f, 0.7F).toULong()))
        }
    }
}
