/*
 * Drives accepting an invite from a join deep link. acceptInvite pulls the code out of the link,
 * fetches the invite with the repository's HTTP client, and hands organization, team and code to
 * InviteAcceptAction, which sends the accept request. The two internal MutableStateFlows are
 * shared with InviteAcceptAction, which resets the accepting flag and ends the INVITE tracking
 * begun here. Failures before that step are handled in this class's catch block instead.
 */
package app.launch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.StreamAction
import app.repository.AcceptInviteRequest
import app.repository.AcceptInviteResponse
import app.repository.BuildConfig
import app.repository.EdgeFunctionClient as SupabaseRepository
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.launch
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.streaming.StreamStateHolder as DeepLinkManager
import app.auth2.SessionTracker

/**
 * Exposes pending deep links and the state of accepting an invite.
 */
class DeepLinkViewModel(
    val deepLinkManager: DeepLinkManager,
    val supabaseRepository: SupabaseRepository,
    val sessionTracker: SessionTracker,
) : ViewModel() {

    /**
     * Internal so InviteAcceptAction can write them; the flag is true from the start of an accept
     * until it succeeds or fails.
     */
    internal val _inviteAccepting = MutableStateFlow(false)
    internal val _inviteError = MutableStateFlow<String?>(null)

    val deepLinkUrlFlow = deepLinkManager.deepLinkUrl
    val pendingLinksFlow = deepLinkManager.pendingLinks
    val inviteAcceptingFlow = _inviteAccepting.asStateFlow()
    val inviteErrorFlow = _inviteError.asStateFlow()

    fun clearDeepLink() {
        deepLinkManager.deepLinkUrlState.value = null
    }

    /**
     * Accepts the invite in a join link (…/join/{code}) for the signed-in user: looks the code up for
     * its organization and team, then runs [InviteAcceptAction]; the link is cleared once accepted.
     */
    fun acceptInvite(link: String) {
        val code = link.substringAfter("/join/", "").substringBefore('?').trim('/')
        // Also ignores calls while an accept is already running.
        if (code.isEmpty() || _inviteAccepting.value) return
        _inviteAccepting.value = true
        _inviteError.value = null
        sessionTracker.begin(StreamAction.INVITE)
        viewModelScope.launch {
            try {
                val response = supabaseRepository.httpClient.get("${BuildConfig.SUPABASE_URL}/api/invite/$code")
                // The body is parsed whatever the HTTP status is; a body that is not a JSON object
                // throws and lands in the catch.
                val invite = supabaseRepository.json.parseToJsonElement(response.bodyAsText()).jsonObject
                invite["error"]?.jsonPrimitive?.contentOrNull?.let { throw Exception(it) }
                // An absent organization_id or team_id becomes an empty string; the deep link is
                // cleared only once the accept succeeds.
                InviteAcceptAction(
                    this@DeepLinkViewModel,
                    invite["organization_id"]?.jsonPrimitive?.content.orEmpty(),
                    invite["team_id"]?.jsonPrimitive?.content.orEmpty(),
                    code,
                ) { clearDeepLink() }.run()
            } catch (e: Exception) {
                _inviteError.value = e.message ?: "Failed to accept invite"
                _inviteAccepting.value = false
                sessionTracker.end(StreamAction.INVITE)
            }
        }
    }
}

/** Accepts [inviteCode] (of [orgId]'s team [teamId]) for the signed-in user. */
internal suspend fun SupabaseRepository.acceptInvite(orgId: String, teamId: String, inviteCode: String): Result<AcceptInviteResponse> =
    AcceptInviteRequest(this, inviteCode, null, null)()
