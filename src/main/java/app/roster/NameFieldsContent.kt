/*
 * Draws one of four fixed parts of the name-editing UI, chosen by an integer kind. Kind 0 is a
 * full-width header row with a label and a trailing icon; every other kind is a plain text label.
 * The companion wraps each kind in a ready-made composable lambda that builds a new instance and
 * invokes it, so callers pass a lambda instead of a kind number.
 */
package app.roster

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// kind 0 is the "Change name" header row; the others are field labels.
class NameFieldsContent(
    val kind: Int,
) {
    /** Each kind as a composable lambda, for Java's shared lambda holders. */
    companion object {
        @JvmField val changeName: @Composable () -> Unit = { NameFieldsContent(0)() }
        @JvmField val firstName: @Composable () -> Unit = { NameFieldsContent(1)() }
        @JvmField val lastName: @Composable () -> Unit = { NameFieldsContent(2)() }
        @JvmField val fullName: @Composable () -> Unit = { NameFieldsContent(3)() }
    }

    @Composable
    operator fun invoke() =
        when (kind) {
            0 -> {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f gives the text all the width the icon does not need, which pushes
                    // the icon to the end of the row.
                    Text(
                        text = "Change name",
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // With a null content description the icon is treated as decorative, and
                    // screen readers skip it.
                    Icon(
                        imageVector = X.b_2.s(),
                        contentDescription = null,
                        tint = Color.Gray,
                    )
                }
            }
            1 -> {
                Text(
                    text = "First name",
                )
            }
            2 -> {
                Text(
                    text = "Last name",
                )
            }
            else -> {
                Text(
                    text = "Full Name",
                )
            }
        }
}
