package app.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.repository.SavedLocation
import app.roster.EventDetailState
import app.roster.hasArrivalTime
import app.roster.ppvPrice
import app.roster.teamMembers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.privelor.appspace.data.model.EventType
import tv.privelor.appspace.data.model.RosterMember

/** The event editor's form pieces, drawn on the caller's composer, and its draft as the form reads it. */
object EventForm {
    /** The editor's state held in [state], under the names the form reads. */
    @JvmStatic
    fun draft(state: e0.W): Draft = Draft(state.value as EventDetailState)

    class Draft(private val state: EventDetailState) {
        fun eventType(): EventType = state.eventType
        val title: String get() = state.title
        val opponentName: String get() = state.awayTeamName
        val start: Date? get() = state.startTime
        val end: Date? get() = state.endTime
        /** The saved locations offered for the location field. */
        val items: List<SavedLocation> get() = state.savedLocations
        val location: String get() = state.location
        val address: String get() = state.locationAddress
        val hasArrivalTime: Boolean get() = state.hasArrivalTime
        val arrivalTime: Date? get() = state.arrivalTime
        val uniform: String get() = state.uniform
        val editing: Boolean get() = state.isEditing
        val repeatWeekly: Boolean get() = state.recurrenceEnabled
        val repeatDays: Set<String> get() = state.recurrenceDays
        val repeatEnd: Date get() = state.recurrenceUntil
        val notes: String get() = state.notes
        /** The assigned streamer's name, if the team lists them. */
        val streamUrl: String? get() = state.teamMembers.firstOrNull { it.userId != null && it.userId == state.streamerUserId }?.displayName
        /** The members a streamer is picked from: those with an account. */
        val streamLinks: List<RosterMember> get() = state.teamMembers.filter { it.userId != null }
        val isPublic: Boolean get() = state.isPublic
        /** Pay-per-view is offered only to organizations with Stripe Connect. */
        val ppvAvailable: Boolean get() = state.hasStripeConnect
        val ppvEnabled: Boolean get() = state.ppvEnabled
        val ppvPrice: String get() = state.ppvPrice
    }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Any?, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)

    @JvmStatic
    fun sectionTitle(title: String, composer: Any?, changed: Int) = draw(composer, 0) {
        Text(title, Modifier.padding(top = 8.dp), color = Color.Gray, fontWeight = FontWeight.Bold, fontSize = 13.sp)
    }

    /** A labelled text field; [lines] above 1 makes it that many lines high, [keyboard] is a KeyboardType value (0: text). */
    @JvmStatic
    fun textInput(
        value: String, onChange: (Any?) -> Unit, label: String, tint: Long, lines: Int, keyboard: Int,
        modifier: Modifier?, composer: Any?, changed: Int, defaults: Int,
    ) = draw(composer, 0) {
        OutlinedTextField(
            value, { onChange(it) }, modifier?.let { q0.r_2.unwrap(it) } ?: Modifier.fillMaxWidth(),
            label = { Text(label) }, minLines = lines.coerceAtLeast(1), singleLine = lines <= 1,
            keyboardOptions = if (keyboard == 9) KeyboardOptions(keyboardType = KeyboardType.Decimal) else KeyboardOptions.Default,
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(tint.toULong())),
        )
    }

    /** A date and time typed as yyyy-MM-dd HH:mm; only a text that is wholly one, and a real one, is handed on. */
    @JvmStatic
    fun dateInput(label: String, date: Date?, onChange: (Any?) -> Unit, tint: Long, composer: Any?, changed: Int) = draw(composer, 0) {
        val format = remember { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US) }
        var text by remember(date) { mutableStateOf(date?.let(format::format) ?: "") }
        OutlinedTextField(
            text, { typed ->
                text = typed
                runCatching { format.parse(typed) }.getOrNull()?.takeIf { format.format(it) == typed }?.let(onChange)
            },
            Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(tint.toULong())),
        )
    }

    /** The saved locations as chips: a tap hands the location on; Clear runs [onClear]. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun itemList(items: List<*>, onSelect: (Any?) -> Unit, onClear: ja.a, tint: Long, composer: Any?, changed: Int) = draw(composer, 0) {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            items.forEach { item ->
                val saved = item as SavedLocation
                FilterChip(false, { onSelect(saved) }, label = { Text(saved.location) })
            }
            FilterChip(false, { onClear.invoke() }, label = { Text("Clear") })
        }
    }

    /** The game's streamer: the assigned one's name and the members to pick from. */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    fun streamingSection(
        changed: Int, tint: Long, composer: Any?, streamerName: String?, members: List<RosterMember>, onChange: (Any?) -> Unit,
    ) = draw(composer, 0) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Streamer: ${streamerName ?: "Unassigned"}", color = Color.White)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                members.forEach { member ->
                    FilterChip(member.displayName == streamerName, { onChange(member) }, label = { Text(member.displayName) })
                }
            }
        }
    }
}
