package app.selector

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The index picked in an option menu. */
class SelectorViewModel : ViewModel() {
    private val _selectedIndex = MutableStateFlow(0)
    val selectedIndex: StateFlow<Int> = _selectedIndex.asStateFlow()

    fun select(index: Int) {
        _selectedIndex.value = index
    }
}

/** One option of a dropdown menu; the selected one is bold in the [seed] colour. */
@Composable
fun DropdownOptionItem(text: String, selected: Boolean, modifier: Modifier, seed: Color, onClick: () -> Unit) =
    DropdownMenuItem(
        text = { Text(text, color = if (selected) seed else Color.White, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal) },
        onClick = onClick,
        modifier = modifier,
    )
