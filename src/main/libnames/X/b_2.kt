// R8-merged: s is Icons.AutoMirrored.Filled.KeyboardArrowRight (material-icons-core), the row chevron
package X

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AddPhotoAlternate
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun s(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
    /** Icons.Filled.AddPhotoAlternate: the content studio's Add Photo. */
    @JvmStatic fun q(): ImageVector = Icons.Filled.AddPhotoAlternate
    /** Icons.Filled.Groups: a meeting's event type. */
    @JvmStatic fun w(): ImageVector = Icons.Filled.Groups
    /** Icons.Filled.PersonAdd: the account's Add My Child row. */
    @JvmStatic fun y(): ImageVector = Icons.Filled.PersonAdd
}
