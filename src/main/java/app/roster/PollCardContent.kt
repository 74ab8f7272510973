/*
 * Renders one of four chat panel pieces from a single class: an integer variant picks the piece,
 * and two untyped slots, primary and secondary, carry the callbacks or state it needs. Content
 * casts those slots on every composition, so callers must pass the types the chosen variant
 * expects. The poll variant hands off to PollBody, which draws the question, one tappable bar per
 * option and a vote total. The last branch hands off to TeamSection, which shows the team name
 * from shared roster state and a switch action. Text state lives in MutableState holders the
 * caller owns, so edits made here are visible to the caller.
 */
package app.roster

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.accentTextFieldColors
import tv.privelor.appspace.data.model.ChatPoll

/** Composable content selected by [variant]: poll card, confirm button, clip fields or team section. */
internal class PollCardContent(
    private val variant: Int,
    private val color: Color,
    private val primary: Any?,
    private val secondary: Any?
) {
    @Suppress("UNCHECKED_CAST")
    @Composable fun Content() {
        // Variant 0 is the poll, 1 the save button and 2 the clip fields; any other value,
        // negative ones included, falls to the team section, whose casts then need a no-argument
        // callback and a RosterUiState holder.
        when (variant) {
            0 -> PollBody(poll = primary as ChatPoll?, color = color, onVote = secondary as ((ChatPoll, Int) -> Unit)?)
            1 -> {
                val onConfirm = primary as (String) -> Unit
                val text = secondary as MutableState<String>
                // The lambda reads text.value when tapped, not when composed, so the confirm
                // callback receives whatever was typed last.
                TextButton(onClick = { onConfirm(text.value) }) {
                    Text("Save", color = color)
                }
            }
            2 -> {
                val title = primary as MutableState<String>
                val description = secondary as MutableState<String>
                // Each field writes straight back into the caller's state holder, and the caller
                // reads the title and description from there; only the title is single-line and
                // carries a test tag.
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedTextField(
                        value = title.value,
                        onValueChange = { title.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("clipTitleField"),
                        label = { Text("Title") },
                        singleLine = true,
                        colors = accentTextFieldColors(color)
                    )
                    OutlinedTextField(
                        value = description.value,
                        onValueChange = { description.value = it },
                        modifier = Modifier
                            .fillMaxWidth(),
                        label = { Text("Description") },
                        colors = accentTextFieldColors(color)
                    )
                }
            }
            else -> TeamSection(
                onClick = primary as () -> Unit,
                state = secondary as MutableState<RosterUiState>,
                color = color
            )
        }
    }
}

/**
 * A null poll shows only the header and a loading line. Once the poll is present, each option gets
 * a label row and a bar, and tapping a row reports the poll and that option's index to onVote.
 */
@Composable
private fun PollBody(poll: ChatPoll?, color: Color, onVote: ((ChatPoll, Int) -> Unit)?) {
    Column(Modifier.padding(12.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("📊", fontSize = 14.sp)
            Text("Poll", color = Color.LightGray, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(6.dp))
        Text((poll?.question ?: "Loading poll…"), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        if (poll != null) {
            Spacer(Modifier.height(10.dp))
            // Avoids division by zero when nobody has voted yet.
            val total = poll.totalVotes.coerceAtLeast(1)
            poll.options.forEachIndexed { i, opt ->
                val count = poll.counts[i] ?: 0
                // Only the option whose index equals myVote gets the check mark, bold label and
                // full-strength bar; a myVote that matches no index marks none.
                val isMine = poll.myVote == i
                // With 3 of 4 votes the bar fills 0.75; with no votes the total is 1 and every bar
                // stays at 0.
                val fraction = count.toFloat() / total
                Column(
                    Modifier.fillMaxWidth().padding(vertical = 4.dp)
                        .clickable(enabled = onVote != null) { onVote?.invoke(poll, i) }
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (isMine) Text("✓", color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            Text(
                                opt,
                                color = Color.White,
                                fontSize = 13.sp,
                                fontWeight = if (isMine) FontWeight.SemiBold else FontWeight.Normal
                            )
                        }
                        Text("$count", color = Color.LightGray, fontSize = 11.sp)
                    }
                    Spacer(Modifier.height(4.dp))
                    LinearProgressIndicator(
                        progress = { fraction },
                        modifier = Modifier.fillMaxWidth().height(4.dp).clip(RoundedCornerShape(2.dp)),
                        color = if (isMine) color else color.copy(alpha = 0.5f),
                        trackColor = Color.Black.copy(alpha = 0.4f),
                        strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            // Uses the raw total, not the coerced one: 0 gives "0 votes", 1 gives "1 vote" and 2
            // gives "2 votes".
            Text("${poll.totalVotes}" + " vote${if (poll.totalVotes == 1) "" else "s"}", color = Color.Gray, fontSize = 10.sp)
        }
    }
}

@Composable
private fun TeamSection(onClick: () -> Unit, state: MutableState<RosterUiState>, color: Color) {
    Column(
        Modifier
            .padding(16.dp)
    ) {
        Text(
            "TEAM",
            modifier = Modifier.padding(bottom = 12.dp),
            color = Color.Gray,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        // Reading state.value during composition ties this section to the holder, so assigning a
        // RosterUiState with another team name recomposes it.
        TeamSummary(state.value.teamName)
        HorizontalDivider(
            modifier = Modifier
                .padding(vertical = 8.dp),
            color = Color.White.copy(alpha = 0.06f)
        )
        // The transparent Surface makes the label tappable without drawing a background, and
        // onClick is called with no arguments.
        Surface(onClick = onClick, color = Color.Transparent) {
            Text("Switch team", color = color)
        }
    }
}

// The selected team's name under the section's header.
@Composable
private fun TeamSummary(name: String) {
    Text(name, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}
