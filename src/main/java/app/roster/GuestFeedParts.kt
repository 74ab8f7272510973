package app.roster

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.repository.GuestFeed
import app.ui.formatEventTime
import kotlinx.coroutines.launch

/** The guest feed's section headers, rows and footer that its list ([ScheduleContentBuilder]) draws. */
@Composable
private fun GuestSectionHeader(title: String) =
    Text(title.uppercase(), Modifier.padding(16.dp, 20.dp, 16.dp, 8.dp), color = Color.Gray, fontSize = 12.sp, fontWeight = FontWeight.Bold)

@Composable
fun MediaHeader() = GuestSectionHeader("Photos & highlights")

@Composable
fun ReplaysHeader() = GuestSectionHeader("Replays")

@Composable
fun ScheduleHeader() = GuestSectionHeader("Schedule")

@Composable
fun ContactHeader() = GuestSectionHeader("Contact")

/** The gallery: photos and reels three to a row; a reel's play is counted once per open of the feed. */
@Composable
fun ScheduleMediaGrid(
    media: List<GuestGalleryItem>,
    viewModel: GuestFeedViewModel,
    onItemClick: (Any) -> Unit,
    mediaSelection: MutableState<Any?>,
    selectionState: MutableState<Any?>,
) {
    val tile = GuestTileContent(media, 120.dp, { photo ->
        mediaSelection.value = photo
        onItemClick(photo)
    }, { reel ->
        mediaSelection.value = reel
        onItemClick(reel)
        // A failed beacon is sent again on the next tap.
        if (viewModel.seenKeys.add(reel.id)) {
            viewModel.viewModelScope.launch(AppDispatchers.io) { SendBeaconRoutine(viewModel, reel.id)(this) }
        }
    }, LocalContext.current)
    Column(Modifier.padding(horizontal = 16.dp)) {
        media.indices.chunked(3).forEach { row ->
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                row.forEach { index ->
                    Box(Modifier.weight(1f).padding(horizontal = 4.dp)) { tile(index) }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** A past game with its replay; [nowMillis] is the accent colour, packed. */
@Composable
fun ReplayCard(title: String, dateText: String, icon: ImageVector, nowMillis: Long, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp, 4.dp).background(Color(0xFF1E1E1E), RoundedCornerShape(10.dp))
            .clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = Color(nowMillis.toULong()))
        Spacer(Modifier.width(12.dp))
        Column {
            Text(title, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            if (dateText.isNotEmpty()) Text(dateText, color = Color.Gray, fontSize = 12.sp)
        }
    }
}

/** A start time as the schedule shows it, or "" when it can't be read. */
fun formatStartTime(startTime: String?, timezone: String?): String = startTime.formatEventTime(timezone).orEmpty()

/** The dot of an upcoming game on the schedule. */
fun statusDotColor(): Color = Color(0xFF4CAF50)

/** Shown when the organization has nothing live, no replays, media or schedule yet; [nowMillis] is the accent colour, packed. */
@Composable
fun EmptyScheduleContent(nowMillis: Long, schedule: GuestFeed) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Nothing here yet", color = Color(nowMillis.toULong()), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("${schedule.org.name.ifBlank { "This organization" }} hasn't posted games or media yet.", color = Color.Gray, fontSize = 13.sp)
    }
}

/** The organization's e-mail or phone; a tap opens the mail app or the dialer. */
@Composable
fun ContactRow(value: String, nowMillis: Long, context: Context, isPhone: Boolean) {
    Text(
        value,
        Modifier.fillMaxWidth().clickable {
            val uri = Uri.parse(if (isPhone) "tel:$value" else "mailto:$value")
            try {
                context.startActivity(Intent(if (isPhone) Intent.ACTION_DIAL else Intent.ACTION_SENDTO, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (_: Exception) {
            }
        }.padding(16.dp, 10.dp),
        color = Color(nowMillis.toULong()),
        fontSize = 15.sp,
    )
}

@Composable
fun PoweredByFooter() =
    Text("Powered by AppSpace", Modifier.fillMaxWidth().padding(24.dp), color = Color.Gray, fontSize = 11.sp)
