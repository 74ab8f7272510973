package app.sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A section's body that draws itself on the caller's composer. */
interface SectionContent {
    fun Content(composer: Composer, modifier: Modifier)
}
