// Stand-in for the Stripe SDK's Link sign-up view-model: signing up ends loading; no account is made.
package app.signup

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SignUpViewModel : ViewModel() {
    val _uiState = MutableStateFlow(SignUpLoadState())

    suspend fun signUpCoroutine() {
        _uiState.update { it.copy(isLoading = false) }
    }
}

data class SignUpLoadState(val isLoading: Boolean = false)
