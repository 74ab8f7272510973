/*
 * Draws one contact row: index 0 is treated as an email address, with the email icon and a compose
 * action, and any other index as a phone number, with the phone icon and a dial action.
 */
package app.roster

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.components.ContactActionRow
import app.icons.ContactIcons

@Composable
fun LazyItemScope.EventCardItemContent(
    index: Int,
    cardTitle: String,
    tint: Color,
    context: Context
) {
    // Keying on cardTitle and index rebuilds the lambda whenever either one changes.
    val onClick = remember(this, context, cardTitle, index) {
        {
            if (index == 0) {
                context.composeEmail(cardTitle)
            } else {
                context.dialNumber(cardTitle)
            }
        }
    }
    if (index == 0) {
        ContactActionRow(cardTitle, null, StreamReviewUi.getEmailIcon(), tint, onClick)
    } else {
        ContactActionRow(cardTitle, null, ContactIcons.getPhoneIcon(), tint, onClick)
    }
}
