package home

import app.repository.AuthRepository
import app.repository.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Signs in with email and password to the app's organization; the outcome lands in [result]. */
class AuthHandler(private val authRepository: AuthRepository, private val scope: CoroutineScope) {
    val result = MutableStateFlow<Result<AuthResult>?>(null)

    fun signIn(email: String, password: String) {
        scope.launch { result.value = authRepository.signInWithPassword(email, password, authRepository.getActiveOrganizationId()) }
    }
}

/** A live event a guest can watch at [watchUrl]. */
data class LiveEvent(val id: String, val title: String = "", val watchUrl: String? = null)

/** A shortcut on the home screen to [route]. */
data class QuickAction(val title: String, val route: String)

/** A stream's playback: its playback id, else the page at [fallbackUrl]. */
data class StreamInfo(val playbackId: String?, val fallbackUrl: String?)
