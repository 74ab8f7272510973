package app.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's snackbar host. */
class ScaffoldHostState(val snackbarHostState: SnackbarHostState = SnackbarHostState())

/** The screen's title and whether it loads. */
data class ScreenState(val title: String, val isLoading: Boolean = false)

/** The screen's message and its two actions' labels. */
data class ScreenData(val message: String, val primaryLabel: String, val secondaryLabel: String? = null)

/** A scaffold with the top bar, the body and the snackbar host. */
@Composable
fun AppScaffold(topBar: @Composable () -> Unit, content: @Composable () -> Unit, hostState: ScaffoldHostState) {
    Scaffold(topBar = topBar, snackbarHost = { SnackbarHost(hostState.snackbarHostState) }) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}
