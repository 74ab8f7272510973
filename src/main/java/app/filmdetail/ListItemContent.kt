/*
 * Draws one entry of a lazy list by picking a layout from a fixed integer code. The code and the
 * backing list are fixed when the object is built, and the object is then called once per visible
 * index. Each call casts the element at that index to the model type for its code. It then hands
 * the element to a shared row composable or to a type-specific one. Every element in the list must
 * therefore match the type that the code expects.
 */
package app.filmdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Album
import androidx.compose.material.icons.outlined.MusicNote
import androidx.compose.material.icons.outlined.SportsBasketball
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.roster.AppScreens.Companion.DevelopmentNoteCard
import app.roster.MoveExerciseRow
import app.roster.TourDateRow
import app.roster.TrackRow
import app.stream2.ItemSpacing
import app.stream2.ListItemRow
import app.stream2.formatPrice
import app.stream2.sessionSubtitle
import tv.privelor.appspace.data.model.BookableSession
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.MoveExercise
import tv.privelor.appspace.data.model.MoveReview
import tv.privelor.appspace.data.model.MoveSessionSummary
import tv.privelor.appspace.data.model.MusicAlbum
import tv.privelor.appspace.data.model.MusicTourDate
import tv.privelor.appspace.data.model.MusicTrack

/**
 * Content of one lazy list item; [kind] selects how `items[index]` is drawn.
 */
class ListItemContent(
    val kind: Int,
    val items: List<Any?>
) {

    /**
     * As an operator, this is called like a function, for example content(scope, index). The index
     * must be inside items, and the element there must match kind. Otherwise the cast or the list
     * lookup throws during composition.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Codes 0 to 8 each name one case, and any other value, negative ones included, falls to
        // the last branch.
        when (kind) {
            0 -> {
                val tag = items[index] as String
                // The shape is clipped before the background so the tint fills only the rounded
                // area. RoundedCornerShape with an Int takes a percent of the smaller side, so a
                // 20dp-tall chip gets 1.2dp corners.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(6))
                        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.2f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The text uses the full primary colour over the same colour at 20% alpha.
                    Text(
                        text = tag,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp
                    )
                }
            }
            1 -> {
                val note = items[index] as DevelopmentNote
                DevelopmentNoteCard(note)
            }
            2 -> {
                val summary = items[index] as MoveSessionSummary
                // The title falls back to "Session" when it is null, and the price is built from
                // the cents value.
                ListItemRow(
                    Icons.Outlined.SportsBasketball,
                    summary.title ?: "Session",
                    sessionSubtitle(summary.description, summary.durationMinutes),
                    formatPrice(summary.priceCents),
                    Modifier.padding(horizontal = ItemSpacing, vertical = 5.dp)
                )
            }
            3 -> {
                val review = items[index] as MoveReview
                // Only the first character of status is upper-cased, so "pending" becomes
                // "Pending". A null status gives no subtitle, and no trailing value is shown.
                ListItemRow(
                    X.f_2.r(),
                    review.title ?: "Video review",
                    review.status?.replaceFirstChar { it.uppercase() },
                    null,
                    Modifier.padding(horizontal = ItemSpacing, vertical = 5.dp)
                )
            }
            // Codes 4 and 6 both read BookableSession and differ only in the icon and the fallback
            // title.
            4 -> {
                val session = items[index] as BookableSession
                ListItemRow(
                    X.d_2.x(),
                    session.title ?: "Session",
                    sessionSubtitle(session.description, session.durationMinutes),
                    formatPrice(session.priceCents),
                    Modifier.padding(horizontal = ItemSpacing, vertical = 5.dp)
                )
            }
            5 -> {
                val exercise = items[index] as MoveExercise
                MoveExerciseRow(exercise, Modifier.padding(horizontal = ItemSpacing))
            }
            6 -> {
                val session = items[index] as BookableSession
                ListItemRow(
                    Icons.Outlined.MusicNote,
                    session.title ?: "Lesson",
                    sessionSubtitle(session.description, session.durationMinutes),
                    formatPrice(session.priceCents),
                    Modifier.padding(horizontal = ItemSpacing, vertical = 5.dp)
                )
            }
            7 -> {
                val album = items[index] as MusicAlbum
                // take(10) keeps at most the first ten characters of releaseDate, and a shorter
                // string is kept whole.
                ListItemRow(
                    Icons.Outlined.Album,
                    album.title ?: "Album",
                    album.releaseDate?.take(10),
                    null,
                    Modifier.padding(horizontal = ItemSpacing, vertical = 5.dp)
                )
            }
            8 -> {
                val track = items[index] as MusicTrack
                // The position is one-based within this list, so the element at index 0 is shown
                // as track 1.
                TrackRow(index + 1, track)
            }
            else -> {
                val date = items[index] as MusicTourDate
                TourDateRow(date, false)
            }
        }
    }
}
