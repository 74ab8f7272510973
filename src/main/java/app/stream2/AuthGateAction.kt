package app.stream2

import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.auth2.StreamAction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Starts org creation unless the form is incomplete or a submit is running.
fun createOrgAction(viewModel: OnboardingViewModel, onAuthenticated: () -> Unit): () -> Unit = {
    val flow = viewModel.uiStateFlow
    val value = flow.value
    if (value.isValid && !value.isLoading) {
        // isLoading is set before launching, so a second tap is rejected until it is cleared.
        flow.update { it.copy(isLoading = true, errorMessage = null) }
        viewModel.sessionTracker.trackAction(StreamAction.CREATE_ORG)
        viewModel.viewModelScope.launch(AppDispatchers.io) {
            // createOrg receives the snapshot taken before the update, in which isLoading is
            // still false.
            viewModel.createOrg(value, onAuthenticated)
        }
    }
}

// Starts sign-in once email and password are filled and no submit is running.
fun signInAction(viewModel: OnboardingViewModel, onAuthenticated: () -> Unit): () -> Unit = {
    val flow = viewModel.uiStateFlow
    val value = flow.value
    if (value.email.trim().isNotEmpty() && value.password.isNotEmpty() && !value.isLoading) {
        flow.update { it.copy(isLoading = true, errorMessage = null) }
        viewModel.viewModelScope.launch(AppDispatchers.io) {
            viewModel.signIn(value, onAuthenticated)
        }
    }
}
