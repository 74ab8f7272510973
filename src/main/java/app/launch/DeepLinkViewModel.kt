package app.launch

import androidx.lifecycle.ViewModel
import data.SupabaseRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.streaming.StreamStateHolder as DeepLinkManager
import app.auth2.SessionTracker

/**
 * Exposes pending deep links and the state of accepting an invite.
 */
class DeepLinkViewModel(
    private val deepLinkManager: DeepLinkManager,
    val supabaseRepository: SupabaseRepository,
    val sessionTracker: SessionTracker,
) : ViewModel() {

    /**
     * Internal so InviteAcceptAction can write them. Code outside the module sees only the
     * read-only flows below.
     */
    internal val _inviteAccepting = MutableStateFlow(false)
    internal val _inviteError = MutableStateFlow<String?>(null)

    val deepLinkUrlFlow = deepLinkManager.deepLinkUrl
    val pendingLinksFlow = deepLinkManager.pendingLinks
    val inviteAcceptingFlow = _inviteAccepting.asStateFlow()
    val inviteErrorFlow = _inviteError.asStateFlow()

    fun clearDeepLink() {
        // Clears the current link by writing null directly into the manager's state.
        deepLinkManager.deepLinkUrlState.value = null
    }
}
