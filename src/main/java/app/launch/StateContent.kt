/*
 * Maps the current session state to exactly one screen: a centered spinner while loading, an error
 * screen with two actions, or the sign-in or pending-access screen. Because the composable reads
 * stateFlow, teamState and titleState, Compose recomposes it when any of them changes. The Color
 * named padding serves as the accent for both the spinner and the error screen.
 */
package app.launch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.screens.AuthUiState
import app.ui.screens.AuthViewModel
import app.auth.ui.PendingAccessScreen
import app.auth.ui.SignInScreen
import app.ui.common.NetworkErrorScreen
import app.ui.theme.AppBackground

/**
 * Shows the screen that matches the current [SessionState].
 */
internal class StateContent(
    private val owner: SessionViewModel,
    private val authViewModel: AuthViewModel,
    private val padding: Color,
    private val stateFlow: MutableState<SessionState>,
    private val teamState: MutableState<AuthUiState>,
    private val titleState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        when (val state = stateFlow.value) {
            is Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize().background(AppBackground),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = padding)
                }
            }
            is NetworkError -> {
                // The first action clears the error through the owner. The second signs out and
                // only then calls resetState on the owner.
                NetworkErrorScreen(
                    state.message,
                    { owner.clearError() },
                    {
                        authViewModel.signOut()
                        owner.resetState()
                    },
                    accentColor = padding,
                )
            }
            is SignedOut -> {
                // The guest mode flag from the team state decides how the sign-in screen is shown.
                SignInScreen(authViewModel, teamState.value.guestMode)
            }
            is SignedIn -> {
                // A signed-in user still sees the sign-in screen unless the team state asks for
                // the access notice. In that case the pending screen is titled from titleState,
                // and its action refreshes auth before calling resetState.
                if (teamState.value.showAccessNotice) {
                    PendingAccessScreen(titleState.value) {
                        authViewModel.refresh()
                        owner.resetState()
                    }
                } else {
                    SignInScreen(authViewModel, teamState.value.guestMode)
                }
            }
        }
    }

}
