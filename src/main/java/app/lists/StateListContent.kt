package app.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list screen's rows: one line for each entry of the list that [state] holds ([kind] names the screen). */
class StateListContent(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val entries = state.value as? List<*> ?: emptyList<Any?>()
        scope.items(entries) { entry ->
            Text(entry.toString(), Modifier.padding(vertical = 8.dp))
        }
    }
}
