package app.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.DevelopmentNote

/** A development note as a card: [app.ui.NoteItemContent] in the packed [tint], on a rounded surface under [modifier]. */
@Composable
fun DevelopmentNoteCard(
    note: DevelopmentNote, tint: Long, showUnread: Boolean, onPlayHighlight: (String) -> Unit, modifier: Modifier?,
    showAuthorAndTeam: Boolean,
) {
    Box((modifier ?: Modifier).fillMaxWidth().background(Color(0xFF1E1E1E), RoundedCornerShape(12.dp))) {
        app.ui.NoteItemContent(note, onPlayHighlight, showUnread, Color(tint.toULong()), showAuthorAndTeam)
    }
}
