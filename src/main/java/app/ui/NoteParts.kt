package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tv.privelor.appspace.data.model.DevelopmentNote

/** A sheet's top-left button icon: back on an inner page, close on the first. */
@Composable
internal fun SheetNavigationIcon(tint: Color, isBackNavigation: Boolean) = Icon(
    if (isBackNavigation) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
    contentDescription = if (isBackNavigation) "Back" else "Close",
    tint = tint,
)

/** A note's development areas as tinted tags. */
@Composable
internal fun DevAreaTags(note: DevelopmentNote, tint: Color) {
    note.devAreas.forEach { area ->
        Text(
            area,
            Modifier.background(tint.copy(alpha = 0.15f), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 4.dp),
            color = tint,
            fontSize = 12.sp,
        )
    }
}
