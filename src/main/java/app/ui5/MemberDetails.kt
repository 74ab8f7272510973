package app.ui5

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.theme.AppBackground
import theme.CardBackground
import tv.privelor.appspace.data.model.RosterMember

/** The route table's screens that stand in UiHelpers. */
object UiHelpers {
    /** A roster member's profile (the route's composer, its back and send actions). */
    @JvmStatic
    fun RosterMemberDetails(member: RosterMember, allMembers: List<RosterMember>, onBack: ja.a, showSendButton: Boolean, onSend: ja.a, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { MemberProfileScreen(member, allMembers, { onBack() }, showSendButton, { onSend() }) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}

/** A member's name, role and jersey, call and e-mail actions, the development send for staff, parents and children. */
@Composable
fun MemberProfileScreen(member: RosterMember, allMembers: List<RosterMember>, onBack: () -> Unit, showSendButton: Boolean, onSend: () -> Unit) {
    val primary = MaterialTheme.colorScheme.primary
    val context = LocalContext.current
    // Null or empty parentRosterIds fall back to the single parentOfRosterId.
    val parentIds = member.parentRosterIds?.ifEmpty { null } ?: listOfNotNull(member.parentOfRosterId)
    val parentsText = parentIds.mapNotNull { id -> allMembers.firstOrNull { it.id == id }?.displayName }
        .joinToString(", ").takeUnless { it.isBlank() }
    val childIds = member.childRosterIds ?: emptyList()
    // Without explicit child ids, children are the members that point back to this one.
    val children = if (childIds.isNotEmpty()) childIds.mapNotNull { id -> allMembers.firstOrNull { it.id == id } }
    else allMembers.filter { it.parentOfRosterId == member.id }
    Column(Modifier.fillMaxSize().background(AppBackground)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "Back", tint = Color.White) }
            Text("Profile", color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(member.displayName, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            Surface(shape = RoundedCornerShape(12.dp), color = primary) {
                Text(member.memberRole.displayName, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), color = Color.White)
            }
            // Blank jersey numbers are hidden.
            if (!member.jerseyNumber.isNullOrBlank()) {
                Text("#" + member.jerseyNumber, color = primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            }
            Spacer(Modifier.height(20.dp))
            // Each contact button shows only for its own non-blank value.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                if (!member.phone.isNullOrBlank()) ContactButton("Call", Icons.Default.Phone, primary) {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + member.phone)))
                }
                if (!member.email.isNullOrBlank()) ContactButton("Email", Icons.Default.Email, primary) {
                    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + member.email)))
                }
            }
            Spacer(Modifier.height(20.dp))
            if (showSendButton) {
                Button(onSend, Modifier.fillMaxWidth().testTag("sendDevelopmentButton"), shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = primary)) { Text("Send Development") }
                Spacer(Modifier.height(20.dp))
            }
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = CardBackground) {
                Column(Modifier.padding(16.dp)) {
                    if (parentsText != null) Text(parentsText, color = Color.White)
                    children.forEach { child -> Text(child.displayName, color = primary) }
                }
            }
        }
    }
}

@Composable
private fun ContactButton(label: String, icon: androidx.compose.ui.graphics.vector.ImageVector, tint: Color, onClick: () -> Unit) {
    Surface(onClick = onClick, shape = RoundedCornerShape(12.dp), color = tint.copy(alpha = 0.1f)) {
        Icon(icon, contentDescription = label, modifier = Modifier.padding(12.dp), tint = tint)
    }
}
