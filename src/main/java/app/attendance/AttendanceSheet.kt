package app.attendance

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tv.privelor.appspace.data.model.RosterMember

/** The attendance sheet's list: one row a member; a tap picks the member. */
object AttendanceSheet {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun entryList(entries: List<RosterMember>, tint: Long, onSelect: (Any?) -> Unit, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            entries.forEach { member ->
                Text(member.displayName, color = Color.White, modifier = Modifier.fillMaxWidth().clickable { onSelect(member) }.padding(vertical = 10.dp))
            }
        }
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
