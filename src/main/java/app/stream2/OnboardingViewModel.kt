/*
 * Keeps the onboarding form in one MutableStateFlow and runs the sign-in and team-creation flows
 * against it. Sign-in calls authRepository under a 15s cap, applies the returned organisation as
 * the session override, seeds OrgConfigStore for that org and reports to Analytics. Team creation
 * goes through StreamSafety.safeCall and branches on its four outcomes. Every outcome of either
 * flow clears isLoading, and every failure sets errorMessage while logging through sessionTracker.
 */
package app.stream2

import app.auth2.SessionTracker
import app.auth2.StreamAction
import app.repository.AuthRepository
import app.repository.resolveCreateOrgOrThrow
import app.repository.sessionOrgOverride
import app.state.OrgConfigStore
import app.stream.StreamSession
import app.streaming.Analytics
import androidx.lifecycle.ViewModel
import io.sentry.Sentry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class OnboardingViewModel(
    val authRepository: AuthRepository,
    private val orgConfigStore: OrgConfigStore,
    val sessionTracker: SessionTracker,
) : ViewModel() {

    /**
     * Arguments are positional, so reordering OnboardingUiState's parameters would silently put
     * these values into other fields.
     */
    private val _uiState = MutableStateFlow(
        OnboardingUiState("", "", "", "", "#92F8FF", "#FFFFFF", "", false, null, null),
    )
    /**
     * uiState and uiStateFlow hand out this same MutableStateFlow, so an update through either one
     * reaches every collector of both.
     */
    val uiState: MutableStateFlow<OnboardingUiState> = _uiState

    /** The same state for the sign-in and reset actions, which update it in place. */
    val uiStateFlow: MutableStateFlow<OnboardingUiState> get() = _uiState

    @JvmField
    val state = Hb.g0_2(_uiState)

    /**
     * Signs in with the form's credentials and, on success, seeds the stream org config.
     */
    suspend fun signIn(form: OnboardingUiState, onSuccess: () -> Unit) {
        // Cap the whole auth round-trip at 15s.
        val result = withTimeoutOrNull(15_000) {
            // getOrThrow rethrows the repository's failure so runCatching folds it back into a
            // Result, and only the timeout itself yields null.
            runCatching { authRepository.signInForStream(form.email, form.password).getOrThrow() }
        }
        if (result == null) {
            Analytics.trackLoginFailed("timeout_15s")
            sessionTracker.reportEvent(
                eventType = "stream:signin_failed",
                detail = mapOf("error" to "timeout_15s"),
                level = "warn",
                source = "android:stream",
            )
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Sign in timed out. Check your connection and try again.",
                )
            }
        } else {
            // On success, a present organizationId becomes the session override before
            // seedStreamVertical reads it back, so the seeded config follows the signed-in org;
            // without one, an earlier override or the default id is used. On failure, the
            // exception message is both logged and shown, and the generic text appears only when
            // the message is null.
            result.fold(
                onSuccess = {
                    // The device switches to the org the session was opened in, as the create step does.
                    it.organizationId?.let { org -> StreamSession.applySessionOrgOverride(org, null, null, null) }
                    orgConfigStore.seedStreamVertical(
                        StreamSession.sessionOrgOverride ?: "YOUR_STREAM_ORG_ID",
                    )
                    Analytics.track("Login Success", mapOf())
                    _uiState.update { it.copy(isLoading = false) }
                    onSuccess()
                },
                onFailure = { e ->
                    Analytics.trackLoginFailed(e.message ?: "unknown")
                    sessionTracker.reportEvent(
                        eventType = "stream:signin_failed",
                        detail = mapOf("error" to (e.message ?: "unknown")),
                        level = "warn",
                        source = "android:stream",
                    )
                    val message = e.message ?: "Sign in failed. Check your email and password."
                    _uiState.update { it.copy(isLoading = false, errorMessage = message) }
                },
            )
        }
    }

    /**
     * Creates (or adopts) the team for the form's credentials and reports the outcome.
     */
    suspend fun createOrg(form: OnboardingUiState, onSuccess: () -> Unit) {
        // safeCall receives the work and its callbacks: adopt seeds the config store for an org
        // id, restoreForm puts the submitted form back as the whole state, and clearError drops
        // only errorMessage.
        when (
            val result = StreamSafety.safeCall(
                block = { authRepository.resolveCreateOrgOrThrow(
                    form.email, form.password, form.fullName, form.teamName, form.primaryHex, form.secondaryHex, form.sport,
                ) },
                email = { form.email },
                adopt = { orgId: String -> orgConfigStore.seedStreamVertical(orgId) },
                restoreForm = { _uiState.value = form },
                clearError = { _uiState.update { it.copy(errorMessage = null) } },
            )
        ) {
            is Success -> {
                // Logged with the org id and the created flag, so adopted and newly created teams
                // can be told apart.
                sessionTracker.reportEvent(
                    "stream:provision_success",
                    mapOf("org_id" to result.result.orgId, "created" to result.result.created),
                    screen = "create_org",
                    source = "android:stream",
                )
                Analytics.track("Login Success", mapOf())
                // Team Created fires only when created is true, so an adopted team still gets
                // Login Success above but no creation event.
                if (result.result.created) {
                    Analytics.track(
                        "Team Created",
                        mapOf(
                            "org_id" to result.result.orgId,
                            "vertical" to "stream",
                            "source" to "onboarding",
                        ),
                    )
                }
                sessionTracker.trackAction(StreamAction.CREATE_ORG)
                _uiState.update { it.copy(isLoading = false) }
                onSuccess()
            }
            is OverrideRefused -> {
                // Records the org id the flow tried to use next to the fixed id in the baked_org
                // field.
                sessionTracker.trackEvent(
                    "stream:org_override_refused",
                    screen = "create_org",
                    severity = "error",
                    source = "android:stream",
                    fields = mapOf(
                        "attempted_org" to result.result.orgId,
                        "baked_org" to "YOUR_STREAM_ORG_ID",
                    ),
                )
                // Every branch, this one included, ends with trackAction(CREATE_ORG), so the
                // action is counted whatever the outcome.
                sessionTracker.trackAction(StreamAction.CREATE_ORG)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = "Could not activate your team on this build.",
                    )
                }
            }
            is ProvisionFailed -> {
                sessionTracker.trackEvent(
                    "stream:provision_failed",
                    screen = "create_org",
                    severity = "error",
                    source = "android:stream",
                    fields = mapOf("error" to (result.error.message ?: "unknown")),
                )
                sessionTracker.trackAction(StreamAction.CREATE_ORG)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = result.error.message
                            ?: "Something went wrong creating your team. Please try again.",
                    )
                }
            }
            is AdoptionFailed -> {
                // Unlike the other failures, adoption failure also goes to Sentry through the
                // shared helper, and it adds the org id and the rolledBack flag.
                reportCreateOrgError(
                    event = "stream:adoption_failed",
                    error = result.error,
                    userMessage = "Something went wrong finishing setup on this device. Please try again — " +
                        "the same email and password reconnect your team.",
                    extra = mapOf("org_id" to result.result.orgId, "rolled_back" to result.rolledBack),
                )
            }
        }
    }

    /**
     * Captures the raw throwable to Sentry, records the ledger event with the
     * `{"error": message ?: simpleName}` shape plus [extra], and sets the user-facing error.
     */
    internal fun reportCreateOrgError(
        event: String,
        error: Throwable,
        userMessage: String,
        extra: Map<String, Any?>,
    ) {
        // A failing Sentry capture must not break the error path.
        runCatching { Sentry.captureException(error) }
        // Map plus lets extra win on key clashes, so an extra entry named error would replace the
        // message; an IllegalStateException with no message logs as error=IllegalStateException.
        sessionTracker.trackEvent(
            event,
            screen = "create_org",
            severity = "error",
            source = "android:stream",
            fields = mapOf("error" to (error.message ?: error::class.java.simpleName)) + extra,
        )
        sessionTracker.trackAction(StreamAction.CREATE_ORG)
        // This update is the only one that clears isLoading for the adoption-failure branch.
        _uiState.update { it.copy(isLoading = false, errorMessage = userMessage) }
    }

    /**
     * Editing email or password clears a stale error so it does not linger beside corrected input.
     */
    fun setEmail(v: String) = _uiState.update { it.copy(email = v, errorMessage = null) }
    fun setPassword(v: String) = _uiState.update { it.copy(password = v, errorMessage = null) }
    /**
     * Stores the value in the sport field and, unlike the credential setters, leaves errorMessage
     * alone.
     */
    fun setInviteCode(v: String) = _uiState.update { it.copy(sport = v) }
    /**
     * Resets only the transient flags, and the form fields keep their values.
     */
    fun clearState() = _uiState.update { it.copy(isLoading = false, errorMessage = null, resetEmailSentTo = null) }

    /** Picks the option [v]. */
    fun updateInput(v: String) = _uiState.update { it.copy(selection = v) }
}
