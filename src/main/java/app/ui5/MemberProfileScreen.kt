package app.ui5

import android.content.ActivityNotFoundException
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
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.Avatar
import theme.AppColors
import tv.privelor.appspace.data.model.RosterMember

/** The compiled forms of UiHelpers' screens that the route table calls. */
object UiHelpers {
    /** The string resource [res], read from the context where [composer] is. */
    @JvmStatic
    fun getStringResource(composer: Any?, res: Int): String =
        (e0.q_2.wrap(composer).k(LocalContext) as android.content.Context).resources.getString(res)

    /** A roster member's profile (the route's composer, its back and send actions). */
    @JvmStatic
    fun RosterMemberDetails(member: RosterMember, allMembers: List<RosterMember>, onBack: ja.a, showSendButton: Boolean, onSend: ja.a, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { MemberProfileScreen(member, allMembers, { onBack() }, showSendButton, { onSend() }) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** A date row that picks a date, then a time, in the packed [tint] colour. */
    @JvmStatic
    fun DateRow(title: String, date: java.util.Date, onTimeClick: (java.util.Date) -> Unit, tint: Long, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { app.ui5.DateRow(title, date, onTimeClick, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** The streamer picker (as its restart lambda calls it): [assignedStreamerName] over the [streamers] to pick from. */
    @JvmStatic
    fun StreamerAssignmentSection(changed: Int, tint: Long, composer: Any?, assignedStreamerName: String, streamers: List<String>, onSelect: Function1<String, *>) {
        val content: @Composable () -> Unit = { app.ui5.StreamerAssignmentSection(assignedStreamerName, streamers, { onSelect(it) }, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** The saved-locations menu, in the packed [secondary] colour. */
    @JvmStatic
    fun SavedLocationsPicker(locations: List<String>, onSelect: (String) -> Unit, onClose: ja.a, secondary: Long, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { app.ui5.SavedLocationsPicker(locations, onSelect, { onClose() }, Color(secondary.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** An icon with a title over a subtitle. */
    @JvmStatic
    fun TitleSubtitleRow(icon: Any?, title: String, subtitle: String, tint: Long, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { app.ui5.TitleSubtitleRow(D0.f_2.real(icon), title, subtitle, Color(tint.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /**
     * A [label] over a text button that shows the drawable [iconRes] ([iconSize] dp, in the packed [color]) and [text];
     * a tap hands [text] to [onClick]. [modifier] is the default when bit 6 of [defaults] is set.
     */
    @JvmStatic
    fun LabeledTextButton(
        text: String, onClick: (String) -> Unit, label: String, color: Long, iconRes: Int, iconSize: Int, modifier: q0.r_2?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val outer = if (defaults and 64 != 0) Modifier else q0.r_2.unwrap(modifier)
        val content: @Composable () -> Unit = {
            Column(outer) {
                Text(label, color = Color.Gray, style = MaterialTheme.typography.labelSmall)
                androidx.compose.material3.TextButton(onClick = { onClick(text) }) {
                    Icon(androidx.compose.ui.res.painterResource(iconRes), contentDescription = null,
                        modifier = Modifier.size(iconSize.dp), tint = Color(color.toULong()))
                    Text(text, color = Color(color.toULong()))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }

    /** The connection error card with its retry and, when given, change-locations actions, in the packed [primary] colour. */
    @JvmStatic
    fun RetryErrorView(message: String, onRetry: ja.a, onChangeLocations: ja.a?, modifier: Modifier?, primary: Long, composer: Any?, changed: Int, defaults: Int) {
        val onChange: (() -> Unit)? = onChangeLocations?.let { action -> { action() } }
        val content: @Composable () -> Unit = { app.ui5.RetryErrorView(message, { onRetry() }, onChange, q0.r_2.unwrap(modifier), Color(primary.toULong())) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
    }
}

@Composable
fun MemberProfileScreen(
    member: RosterMember,
    allMembers: List<RosterMember>,
    onBack: () -> Unit,
    showSendButton: Boolean,
    onSend: () -> Unit
) {
    val primary = MaterialTheme.colorScheme.primary
    val context = LocalContext.current
    LaunchedEffect(member.id) {
    }
    // Null or empty parentRosterIds fall back to the single parentOfRosterId. If that is also
    // null, the list is empty.
    val parentIds = member.parentRosterIds?.ifEmpty { null } ?: listOfNotNull(member.parentOfRosterId)
    // Ids with no matching member, or whose member has no display name, are dropped.
    val parentNames = parentIds.mapNotNull { id -> allMembers.firstOrNull { it.id == id }?.displayName }
    // A blank joined text becomes null, so no parent line is shown.
    val parentsText = parentNames.joinToString(", ").takeUnless { it.isBlank() }
    val childIds = member.childRosterIds ?: emptyList()
    // without explicit child ids, children are the members that point back to this one
    val children = if (childIds.isNotEmpty()) {
        childIds.mapNotNull { id -> allMembers.firstOrNull { it.id == id } }
    } else {
        allMembers.filter { it.parentOfRosterId == member.id }
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
            }
            Text(
                "Profile",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(8.dp))
            Avatar(member.initials, member.avatarUrl, 100, primary)
            Spacer(Modifier.height(12.dp))
            Text(
                member.displayName,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(8.dp))
            Surface(shape = RoundedCornerShape(12.dp), color = primary) {
                Text(
                    member.initials,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color.White
                )
            }
            val jerseyNumber = member.jerseyNumber
            // Blank jersey numbers are hidden.
            if (jerseyNumber != null && !jerseyNumber.isBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "#" + member.jerseyNumber,
                    color = primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            Spacer(Modifier.height(20.dp))
            val phone = member.phone
            val email = member.email
            // The contact row appears only when there is a phone or an email. Each button inside
            // shows only for its own non-blank value.
            if (!phone.isNullOrBlank() || !email.isNullOrBlank()) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    val memberPhone = member.phone
                    if (memberPhone != null && !memberPhone.isBlank()) {
                        Surface(
                            onClick = {
                                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + member.phone)))
                            },
                            shape = RoundedCornerShape(12.dp),
                            color = primary.copy(alpha = 0.1f)
                        ) {
                            Icon(
                                Icons.Default.Phone,
                                contentDescription = null,
                                modifier = Modifier.padding(12.dp),
                                tint = primary
                            )
                        }
                    }
                    val memberEmail = member.email
                    if (memberEmail != null && !memberEmail.isBlank()) {
                        Surface(
                            onClick = {
                                try { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + member.email))) } catch (e: ActivityNotFoundException) { }
                            },
                            shape = RoundedCornerShape(12.dp),
                            color = primary.copy(alpha = 0.1f)
                        ) {
                            Icon(
                                Icons.Default.Email,
                                contentDescription = null,
                                modifier = Modifier.padding(12.dp),
                                tint = primary
                            )
                        }
                    }
                }
                Spacer(Modifier.height(20.dp))
            }
            if (showSendButton) {
                Button(
                    onClick = onSend,
                    modifier = Modifier.fillMaxWidth().testTag("sendDevelopmentButton"),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = primary)
                ) {
                    Text("Send Development")
                }
                Spacer(Modifier.height(20.dp))
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = AppColors.card
            ) {
                Column(Modifier.padding(16.dp)) {
                    if (parentNames.isNotEmpty() && parentsText != null) {
                        Text(parentsText, color = Color.White)
                    }
                    children.forEach { child ->
                        Text(child.displayName.orEmpty(), color = primary)
                    }
                }
            }
            Spacer(Modifier.height(32.dp))
        }
    }
}
