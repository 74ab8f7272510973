/*
 * Draws one row of a lazy list by index: either a development note card, or a roster member row
 * followed by a divider, chosen by kind. What the untyped context field holds depends on kind, so
 * callers must pass matching values. Kind 0 needs an Android Context, and any other kind needs a
 * (RosterMember) -> Unit handler. The items list must hold the matching type at every index that
 * is used.
 */
package app.roster

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.members.RosterMemberRow
import app.notes.DevelopmentNoteCard
import tv.privelor.appspace.data.model.DevelopmentNote
import tv.privelor.appspace.data.model.RosterMember

// kind 0 renders development notes (context is a Context); otherwise roster members (context is the click handler).
private class RosterListItemContent(
    val kind: Int,
    val items: List<Any?>,
    val currentTime: Long,
    val context: Any?,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) = when (kind) {
        0 -> {
            // If the item or the context does not match the type the kind expects, these casts
            // throw during composition.
            val note = items[index] as DevelopmentNote
            val appContext = context as Context

            // The callback given to the card shows any value it receives as a short toast, using
            // the value's toString().
            DevelopmentNoteCard(
                note,
                currentTime,
                true,
                { value -> Toast.makeText(appContext, value.toString(), Toast.LENGTH_SHORT).show() },
                null,
                true,
            )
        }
        else -> {
            val member = items[index] as RosterMember

            val onClick = context as (RosterMember) -> Unit

            // The row's click lambda captures this member, so the handler always gets the member
            // at this index.
            RosterMemberRow(
                member,
                currentTime,
                null,
                { onClick.invoke(member) },
            )
            // A faint divider, white at 5% alpha, follows every member row, including the last
            // one.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 2.dp),
                color = Color.White.copy(alpha = 0.05f),
            )
        }
    }
}
