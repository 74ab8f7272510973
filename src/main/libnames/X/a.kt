// R8-merged: the type a is activity's ActivityResultContract (rememberLauncherForActivityResult's contract); D is Icons.Filled.Warning (material-icons-core), the import's warning sign; A is Icons.Filled.CheckCircle, the selected mark; B is Icons.Filled.People (a member's parents and children); a is a project composable merged in (text in a colour)
package X

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

abstract class a : ActivityResultContract<Any?, Any?>() {
    companion object {
        @JvmStatic fun A(): ImageVector = Icons.Filled.CheckCircle
        @JvmStatic fun B(): ImageVector = Icons.Filled.People
        @JvmStatic fun D(): ImageVector = Icons.Filled.Warning
        /** Icons.Filled.Schedule (material-icons-extended): an event's time. */
        @JvmStatic fun x(): ImageVector = Icons.Filled.Schedule

        /** A project composable merged here: a line of text in a colour given as a packed ARGB long. */
        @JvmStatic fun a(text: String, color: Long, composer: Any?, changed: Int) {
            val content: @Composable () -> Unit = { Text(text, color = Color(color.toULong())) }
            @Suppress("UNCHECKED_CAST")
            (content as (androidx.compose.runtime.Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
        }
    }
}
