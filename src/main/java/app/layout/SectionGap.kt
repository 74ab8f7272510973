package app.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The space between a screen's sections. */
@Composable
fun SectionGap() = Spacer(Modifier.height(16.dp))
