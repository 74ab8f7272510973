package app.development

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.ActionButton
import app.ui.TopBarSpec
import obvarel.ObvaRelViewModel
import obvarel.PDUiState
import theme.AppColors

/** The development screen's view-model: the pro-development one, which loads the review status and the coaches. */
typealias DevelopmentViewModel = ObvaRelViewModel

/** The development screen's top bar: its one action reloads the review status. */
val PDUiState.topBar: TopBarSpec get() = TopBarSpec("Refresh")

/** Reloads the review status. */
fun ObvaRelViewModel.refresh() = restartPolling()

/** The top bar's action: reloads the review status. */
fun ObvaRelViewModel.onTopBarAction() = restartPolling()

/** The development screen's body: adding a player, then the development tab (reviews, replays) with its paywall. */
@Composable
fun DevelopmentContent(
    isTablet: Boolean,
    colors: AppColors,
    state: State<PDUiState>,
    viewModel: DevelopmentViewModel,
    onPaywall: (String) -> Unit,
    onAddPlayer: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = if (isTablet) 48.dp else 0.dp)) {
        ActionButton("Add a player", Modifier.fillMaxWidth().padding(16.dp), secondary = true, onClick = onAddPlayer)
        if (!state.value.hasAccess) ActionButton("Unlock Pro", Modifier.fillMaxWidth().padding(16.dp)) { onPaywall("development") }
        obvarel.DevelopmentTab(viewModel, hiltViewModel())
    }
}
