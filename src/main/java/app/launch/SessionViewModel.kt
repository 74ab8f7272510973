package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.auth.session.AuthEventBus
import app.auth.session.BootstrapResult
import app.auth.session.NetworkError as BootstrapFailure
import app.auth.session.SessionBootstrapper

/**
 * Bootstraps the session on launch (5 s timeout) and exposes the outcome as [sessionStateFlow].
 */
class SessionViewModel(
    private val sessionBootstrapper: SessionBootstrapper,
    private val authEventBus: AuthEventBus,
) : ViewModel() {
    /**
     * Stays Loading until the first bootstrap run finishes.
     */
    @JvmField val sessionState = Hb.g0_2(MutableStateFlow<SessionState>(Loading))

    val sessionStateFlow: StateFlow<SessionState> = sessionState.asStateFlow()

    init {
        runBootstrap(sessionBootstrapper)
        observeSessionExpiredAndRetry(sessionBootstrapper)
    }

    private fun runBootstrap(sessionBootstrapper: SessionBootstrapper) {
        viewModelScope.launch(Oc.h_2.a) {
            // Each run waits up to 5000 ms. Its result replaces the current state, including an
            // earlier SignedIn.
            // The run publishes its result on the bootstrapper's state, which CollectStateCoroutine hands to
            // onBootstrapState.
            sessionBootstrapper.bootstrapWithTimeout(5000L)
            CollectStateCoroutine(this@SessionViewModel)()
        }
    }

    /** The bootstrapper whose state the session follows. */
    val bootstrapper: SessionBootstrapper get() = sessionBootstrapper

    /** Takes a finished run's [result] as the session state; false while no run has finished. */
    fun onBootstrapState(result: BootstrapResult?): Boolean {
        val next = when (result) {
            null -> return false
            is BootstrapResult.Authenticated -> SignedIn
            is BootstrapFailure -> NetworkError(result.message)
            is BootstrapResult.NoSession -> SignedOut(null)
        }
        sessionState.value = next
        return true
    }

    private fun observeSessionExpiredAndRetry(sessionBootstrapper: SessionBootstrapper) {
        viewModelScope.launch(Oc.h_2.a) {
            // Every bus event starts a fresh bootstrap. The state is not set back to
            // Loading, so the previous outcome stays visible until the new run finishes.
            authEventBus.events.collect {
                runBootstrap(sessionBootstrapper)
            }
        }
    }

    /** Shows [Loading] and works the session out again (after a sign-in, a sign-out or a retry). */
    fun resetState() {
        sessionState.value = Loading
        runBootstrap(sessionBootstrapper)
    }

    /** Retry from the network error screen. */
    fun clearError() = resetState()
}
