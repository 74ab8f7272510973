/*
 * Draws one list row for a film gallery item: a movie icon, a text column that can be tapped, and
 * an options menu on the right. The column always shows the title, and adds a description line and
 * a tag-count line only when the item has them. Taps on the text column go to onClick. The menu
 * receives the item's event and streamer ids plus teamId, and onOverflowClick is passed to it as
 * its mutation callback. Colors come from the passed VerticalTokens, with fixed Mist tints for the
 * movie icon and the menu.
 */
package app.solrano

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalMovies
import androidx.compose.material.icons.outlined.Sell
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.stream2.VerticalTokens
import app.stream2.AccentColors
import app.stream2.Mist
import app.stream2.TextStyles
import app.components.StreamOptionsMenu
import tv.privelor.appspace.data.model.FilmGalleryItem

/**
 * Only the text column has the click handler, so taps on the leading icon or on the menu do not
 * fire onClick.
 */
@Composable
private fun FilmRow(
    item: FilmGalleryItem,
    teamId: String,
    onClick: () -> Unit,
    onOverflowClick: () -> Unit,
    colors: VerticalTokens,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Outlined.LocalMovies,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = Mist,
        )
        Spacer(Modifier.width(12.dp))
        // With weight(1f), the column takes whatever width the icon, spacer and menu leave free,
        // so a long title is cut with an ellipsis instead of pushing the menu out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .clickable(onClick = onClick)
        ) {
            // A null title renders as an empty line, so the row keeps its layout.
            Text(
                item.title.orEmpty(),
                color = colors.ink,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.titleSmall,
            )
            // The spacer sits inside the check, so there is no gap when the description is empty
            // or only whitespace.
            if (item.description.isNotBlank()) {
                Spacer(Modifier.height(3.dp))
                Text(
                    item.description,
                    color = colors.muted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.captionMedium,
                )
            }
            // A zero or negative count hides the whole line; a tagCount of 3 renders the text "3
            // moments".
            if (item.tagCount > 0) {
                Spacer(Modifier.height(6.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Outlined.Sell,
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = colors.accent,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        "${item.tagCount} moments",
                        color = colors.accent,
                        style = TextStyles.captionMedium,
                    )
                }
            }
        }
        // The test tag lets UI tests find the menu.
        Box(
            modifier = Modifier.testTag("film_row_overflow"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The menu gets the ids it acts on, and onOverflowClick is handed over as onMutate.
            StreamOptionsMenu(
                eventId = item.eventId,
                ownerUserId = item.streamerUserId,
                teamId = teamId,
                onMutate = onOverflowClick,
                iconTint = AccentColors.Mist,
                containerColor = x0.u_2.j,
            )
        }
    }
}
