/*
 * Registers a new account with the form fields and invite code, attaching the session org override
 * when present or the baked org id otherwise. Unlike sign-in, it has no timeout. Success marks the
 * state authenticated, tracks the signup, opens any pending deep link and launches token
 * registration; failure clears loading and shows the error.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.stream.StreamSession
import app.streaming.Analytics
import app.auth2.AppDispatchers
import kotlinx.coroutines.launch

/**
 * Signs up with the form's details and the given invite code.
 */
suspend fun signUpCoroutine(vm: AuthViewModel, form: LoginUiState, inviteCode: String) {
    val uiState = vm.uiState
    uiState.value = uiState.value.copy(isLoading = true, error = null)

    val sessionOrgId = StreamSession.getSessionOrgOverride()
    val defaultOrgId = if (sessionOrgId != null) sessionOrgId else BAKED_ORG_ID

    vm.authRepository.signUp(
        form.email,
        form.password,
        defaultOrgId,
        form.firstName,
        form.lastName,
        "${form.firstName} ${form.lastName}".trim(),
        inviteCode
    ).onSuccess {
        uiState.value = uiState.value.copy(isLoading = false, isAuthenticated = true)

        Analytics.tracker?.track("Signup Completed", null)

        launchPendingDeepLink(vm)

        vm.viewModelScope.launch(AppDispatchers.main) {
            fcmTokenRegistrar(vm)
        }
    }.onFailure { ex ->
        uiState.value = uiState.value.copy(
            isLoading = false,
            error = ex.message ?: "Sign up failed"
        )
    }
}
