package app.tags

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import tv.privelor.appspace.data.model.DevelopmentAreas

/** A chip for each development area, selected when [selected] holds it; a tap toggles it through [onToggle]. */
@Composable
fun FocusAreaChips(selected: Set<String>, tint: Color, onToggle: (String) -> Unit) {
    for (area in DevelopmentAreas.ALL) {
        FilterChip(
            selected = area in selected,
            onClick = { onToggle(area) },
            label = { Text(area) },
            colors = FilterChipDefaults.filterChipColors(labelColor = Color.White, selectedContainerColor = tint, selectedLabelColor = Color.White),
        )
    }
}
