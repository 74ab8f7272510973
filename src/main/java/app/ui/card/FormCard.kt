package app.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A form's fields on one full-width card. */
object FormCard {
    /** Draws [content] (a composable lambda taking the composer and masks) in the card's column. */
    @JvmStatic
    fun render(content: Any?, composer: Any?, changed: Int) {
        val block = content as ja.m_2
        val card: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) { block.invoke(currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (card as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), 0)
    }
}
