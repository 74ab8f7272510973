package app.selection

import androidx.compose.runtime.Composer
import app.flow.SelectionFlow

/** A screen part with a current selection (drawn above it while set) and its own content. */
interface SelectionHost {
    fun selectionFlow(): SelectionFlow

    fun Content(composer: Composer)
}
