/*
 * Draws the sheet navigation button and a development note card. The button hides the soft
 * keyboard before it runs its click callback. The card shows a title, a gray details line,
 * dev-area tags, the note body and a highlight row, from top to bottom. Each section is left out
 * when its data is null or blank. The title comes from the player, with a jersey number when there
 * is one, or else from the author. Tapping the highlight row passes the note's link to
 * onPlayHighlight.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.parseISO8601
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
internal fun SheetNavigationButton(
    keyboardController: SoftwareKeyboardController?,
    onClick: () -> Unit,
    enabled: Boolean,
    isBackNavigation: Boolean,
    tint: Color
) {
    // Keyed on keyboardController and onClick, so the lambda is rebuilt only when one of them
    // changes. The keyboard is hidden first, then onClick runs; with a null controller only
    // onClick runs.
    val onButtonClick = remember(keyboardController, onClick) {
        {
            keyboardController?.hide()
            onClick()
        }
    }
    IconButton(
        onClick = onButtonClick,
        modifier = Modifier.testTag("SHEET_NAVIGATION_BUTTON_TAG"),
        enabled = enabled
    ) {
        SheetNavigationIcon(tint, isBackNavigation)
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun NoteItemContent(
    note: DevelopmentNote,
    onPlayHighlight: (String) -> Unit,
    showUnread: Boolean,
    tint: Color,
    showAuthorAndTeam: Boolean
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The dot appears only when both showUnread and note.isUnread are true. A 4dp corner
            // radius on an 8dp box makes it a circle, and an 8dp gap follows it.
            if (showUnread && note.isUnread) {
                Box(Modifier.size(8.dp).background(tint, RoundedCornerShape(4.dp)))
                Spacer(Modifier.width(8.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                val player = note.player
                // A player with displayName N and jerseyNumber "7" gives "N #7". A null or blank
                // number gives just N. No player gives null, which forces the author title below.
                var displayName: String? = if (player != null) {
                    var jerseyNumber = player.jerseyNumber
                    if (jerseyNumber == null || jerseyNumber.isBlank()) {
                        jerseyNumber = null
                    }
                    if (jerseyNumber != null) {
                        player.displayName + " #" + jerseyNumber
                    } else {
                        player.displayName
                    }
                } else {
                    null
                }
                // Without the team context or a player, the note is titled by its author
                if (!showAuthorAndTeam || displayName == null) {
                    val authorName = note.authorName
                    // A null or blank authorName falls back to the fixed "Development note" title.
                    // When showAuthorAndTeam is false, this also replaces a player title.
                    displayName = if (authorName != null && !authorName.isBlank()) {
                        "From " + note.authorName
                    } else {
                        "Development note"
                    }
                }
                Text(
                    text = displayName,
                    color = Color.White,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // Parts are added in the order author, team, date and joined with " · ", so author
                // "A", team "T" and a date give "From A · T · <date>". Author and team are added
                // only when showAuthorAndTeam is true.
                val details = buildList<String> {
                    if (showAuthorAndTeam) {
                        val authorName = note.authorName
                        if (authorName != null && !authorName.isBlank()) {
                            add("From " + note.authorName)
                        }
                    }
                    if (showAuthorAndTeam) {
                        val teamName = note.team?.name
                        if (teamName != null && !teamName.isBlank()) {
                            add(teamName)
                        }
                    }
                    var createdAt = note.createdAt
                    if (createdAt != null && !createdAt.isBlank()) {
                        try {
                            val date = parseISO8601(createdAt)
                            // A parse result of 0 ms since the epoch leaves the raw string in
                            // place. Any other result is reformatted as a US month abbreviation,
                            // day and year.
                            if (date.time != 0L) {
                                createdAt = SimpleDateFormat("MMM d, yyyy", Locale.US).format(date)
                            }
                        } catch (e: Exception) {
                            // The raw value is shown when it can't be parsed
                        }
                    } else {
                        // A blank value becomes null, so no empty part is joined into the details
                        // line.
                        createdAt = null
                    }
                    if (createdAt != null) {
                        add(createdAt)
                    }
                }.joinToString(" \u00b7 ")
                // With no author, team or date, the details Text is left out and takes no space.
                if (details.length > 0) {
                    Text(text = details, color = Color.Gray, fontSize = 12.sp)
                }
            }
        }
        // Tags wrap onto new lines, with 6dp gaps both across and between rows.
        if (note.devAreas.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                DevAreaTags(note, tint)
            }
        }
        if (!note.note.isBlank()) {
            Spacer(Modifier.height(12.dp))
            Text(text = note.note, color = Color.White.copy(alpha = 0.9f), fontSize = 14.sp)
        }
        val highlightLink = note.highlightLink
        if (highlightLink != null) {
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(color = Color.White.copy(alpha = 0.06f))
            Spacer(Modifier.height(12.dp))
            // Keyed on the callback and the link, so a note with a new link gets a new click
            // lambda.
            val onHighlightClick = remember(onPlayHighlight, highlightLink) {
                { onPlayHighlight(highlightLink) }
            }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onHighlightClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.PlayCircle,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = tint
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Watch highlight",
                    color = tint,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
