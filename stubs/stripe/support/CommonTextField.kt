// Stand-in for Stripe's read-only text field and the Firebase messaging preferences (not served): Material and SharedPreferences.
package support

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A read-only field showing [value] under [label]. */
@Composable
fun CommonTextField(
    value: String, label: String, modifier: Modifier = Modifier, trailingIcon: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.small,
) {
    TextField(value, {}, modifier, enabled = false, label = { Text(label) }, trailingIcon = trailingIcon, shape = shape)
}

/** The messaging preferences of an app. */
object PrefsHelper {
    fun of(context: Context): SharedPreferences =
        context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}
