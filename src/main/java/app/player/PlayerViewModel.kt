package app.player

import androidx.lifecycle.ViewModel
import app.text.UiText
import kotlinx.coroutines.flow.MutableStateFlow

/** An action of the player's controls. */
class PlayerAction

/** One entry of the player's catalog, with its [label]. */
data class PlayerEntry(val id: String, val label: UiText)

/** The player's entries. */
data class PlayerCatalog(val entries: List<PlayerEntry>) {
    fun findEntry(id: String): PlayerEntry? = entries.firstOrNull { it.id == id }
}

data class PlayerUiState(val catalog: PlayerCatalog? = null, val lastAction: PlayerAction? = null)

/** The player's state; [onAction] records the action taken. */
class PlayerViewModel : ViewModel() {
    val uiState = MutableStateFlow(PlayerUiState())

    fun onAction(action: PlayerAction) {
        uiState.value = uiState.value.copy(lastAction = action)
    }
}
