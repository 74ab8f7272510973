package app.roster

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The event detail's labelled rows as EventDetailsContent names them: Kotlin can't name the
 * attendance file's facade class, so these reach its [DetailRow] and the calendar icon from here.
 */
object EventDetailLabels {
    @Composable
    @JvmStatic
    fun IconLabel(icon: ImageVector, text: String?, color: Color) = DetailRow(icon, text.orEmpty(), color)

    @JvmStatic
    fun getCalendarTodayIcon(): ImageVector = Icons.Filled.CalendarToday
}

/** A text whose colour comes as a packed ARGB long, as the event detail's score status gives it. */
@Composable
internal fun Text(text: String, color: Long, fontSize: TextUnit, fontWeight: FontWeight?) =
    Text(text = text, color = Color(color.toULong()), fontSize = fontSize, fontWeight = fontWeight)

/** Follows a flow with the schedule's refresh, a suspend lambda compiled as a plain Function2. */
internal suspend fun kotlinx.coroutines.flow.Flow<String?>.collectLatest(action: RefreshCoroutine) = Hb.T_2.i(this, action)
