package app.ui.screens

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.repository.AuthRepository
import app.repository.BuildConfig
import app.repository.resetPassword
import app.streaming.StreamStateHolder
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The auth screen: sign in, sign up with an invite code, invite and watch code lookup, password
 * reset and sign-out. [uiState] holds the form, [authUiState] how the screen is shown.
 */
class AuthViewModel(
    val authRepository: AuthRepository,
    val deepLinkManager: StreamStateHolder,
    val sessionTracker: SessionTracker,
    val context: Context,
) : ViewModel() {
    @JvmField
    val uiState = Hb.g0_2(MutableStateFlow(LoginUiState(isAuthenticated = authRepository.accessToken != null)))
    val authUiState = MutableStateFlow(AuthUiState())

    /** The one-time-code flow's session channels, cleared when that flow resets. */
    val session = AuthSession()

    /** Opens or closes the invite code sheet. */
    fun toggleInviteSheet() {
        uiState.value = uiState.value.copy(showCodeEntry = !uiState.value.showCodeEntry)
    }

    fun dismissError() {
        uiState.value = uiState.value.copy(error = null, codeError = null, message = null)
    }

    /** Back from sign-up to sign-in: the invite's result is dropped. */
    fun exitSignUp() {
        uiState.value = uiState.value.copy(isInviteResult = false, inviteOrgName = null)
    }

    fun signIn() {
        val form = uiState.value
        viewModelScope.launch { signInCoroutine(this@AuthViewModel, form) }
    }

    /** Signs up with the invite code that the lookup left pending (empty without one). */
    fun signUp() {
        val form = uiState.value
        val code = (deepLinkManager.pendingInviteCode.value as String?) ?: form.inviteCode
        viewModelScope.launch { signUpCoroutine(this@AuthViewModel, form, code) }
    }

    fun submitInviteCode() {
        val code = uiState.value.inviteCode.trim()
        uiState.value = uiState.value.copy(isCodeLoading = true, codeError = null)
        val flowId = sessionTracker.begin(StreamAction.INVITE)
        viewModelScope.launch { submitInviteCodeCoroutine(this@AuthViewModel, code, SessionTracker.sessionId, flowId) }
    }

    fun resetPassword() {
        val email = uiState.value.email
        uiState.value = uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            authRepository.resetPassword(email).onSuccess {
                uiState.value = uiState.value.copy(isLoading = false)
                authUiState.value = authUiState.value.copy(notice = "Password reset email sent to ${email.trim()}")
            }.onFailure { e ->
                uiState.value = uiState.value.copy(isLoading = false, error = e.message ?: "Failed to send reset email")
            }
        }
    }

    /** A code that is not an invite may be a watch code: it opens the guest view, else throws with the server's reason. */
    suspend fun validateWatchCode(code: String) {
        val response = authRepository.httpClient.get("${BuildConfig.SUPABASE_URL}/api/watch-code/$code")
        val body = Json.parseToJsonElement(response.bodyAsText()).jsonObject
        if (response.status.value != 200) throw Exception(body["error"]?.jsonPrimitive?.content ?: "Invalid code")
        uiState.value = uiState.value.copy(isCodeLoading = false, showCodeEntry = false, codeError = null)
        authUiState.value = authUiState.value.copy(guestMode = true)
    }

    fun signOut() {
        authRepository.signOut()
        resetState()
    }

    /** Refreshes the session's tokens. */
    fun refresh() {
        viewModelScope.launch { authRepository.refreshSession() }
    }

    /** Back to an empty, signed-out form. */
    fun resetState() {
        deepLinkManager.pendingInviteCode.value = null
        deepLinkManager.hasPendingInvite = false
        uiState.value = LoginUiState()
        authUiState.value = AuthUiState()
    }
}
