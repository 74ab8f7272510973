package app.members

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.RosterMember

/** A roster member's row: the name over the role, jersey and position, these in the packed [tint]; tapping it opens the member. */
@Composable
fun RosterMemberRow(member: RosterMember, tint: Long, modifier: Modifier?, onClick: () -> Unit) {
    Column((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
        Text(member.displayName, style = MaterialTheme.typography.bodyLarge)
        val details = listOfNotNull(
            member.memberRole.displayName,
            member.jerseyNumber?.takeIf { it.isNotBlank() }?.let { "#$it" },
            member.position?.takeIf { it.isNotBlank() },
        )
        Text(details.joinToString(" · "), color = Color(tint.toULong()), style = MaterialTheme.typography.bodySmall)
    }
}
