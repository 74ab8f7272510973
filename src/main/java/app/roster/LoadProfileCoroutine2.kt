/*
 * Loads the current user's profile into the view model's stateFlow. It marks the state loading,
 * returns success early when there is no user id, then runs loadRoster under a 10-second timeout
 * and looks for the member whose userId matches. A timeout or failure leaves a fallback name and
 * email with NETWORK_ERROR, a match fills in that member's details, and no match keeps the
 * fallback with SUCCESS.
 */
package app.roster

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import java.util.regex.Pattern
import tv.privelor.appspace.data.model.RosterMember

class LoadProfileCoroutine2(
    private val viewModel: SettingsViewModel2
) : Function2<Any?, Any?, Any?> {
    /** The suspend-lambda form that launch takes: a scope and the continuation. */
    constructor(viewModel: SettingsViewModel2, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Lets a coroutine launcher start the suspend body with its own continuation, returning either
     * the result or the suspension marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend operator fun invoke() {
        val stateFlow = viewModel.stateFlow
        stateFlow.update {
            it.copy(isLoading = true, status = LoadStatus.LOADING, error = null)
        }

        val uid: String = viewModel.repository.userId ?: ""
        // A missing or blank id counts as success, but only isLoading and status change, so the
        // name, email and role keep their earlier values.
        if (uid.isBlank()) {
            stateFlow.update { it.copy(isLoading = false, status = LoadStatus.SUCCESS) }
            return
        }

        // A roster load that outlasts 10s resolves as a network error instead of an endless spinner
        val loaded =
            withTimeoutOrNull(10_000L) {
                // Cancelled once the 10-second limit passes, which makes loaded null.
                viewModel.loadRoster()
            }

        // Fallback identity from the account email with any "+alias" removed
        var email: String = viewModel.repository.email ?: ""
        // Removes everything from a plus up to the at sign, so sam+club becomes sam. A plus
        // directly before the at sign stays.
        email = email.replace("\\+[^@]+@".toRegex(), "@")
        // Without an at sign the whole string is kept and any plus becomes a space, so a+b gives
        // the name A b.
        var fallbackName: String =
            email.substringBefore("@").replace("+", " ")
        if (fallbackName.isNotEmpty()) {
            fallbackName = fallbackName.replaceFirstChar { it.uppercase() }
        }

        // The fallback name and email are built before this check because the timeout, no-match
        // and failure paths all use them.
        if (loaded == null) {
            Log.w("SettingsViewModel", "loadProfile timed out after ${10_000L}ms")
            Sentry.addBreadcrumb(Breadcrumb().apply {
                category = "settings"
                message = "loadProfile_timeout_10000ms"
                level = SentryLevel.WARNING
            })

            stateFlow.update { current ->
                current.copy(
                    userName = fallbackName,
                    userEmail = email,
                    isLoading = false,
                    status = LoadStatus.NETWORK_ERROR,
                    error = "Couldn't load your profile. Pull to retry."
                )
            }
            return
        }

        // On failure, the exception's own message becomes the error text when it has one.
        loaded.fold(
            onSuccess = { members: List<RosterMember> ->
                val profile = members.find { p -> p.userId == uid }
                if (profile != null) {
                    var profileEmail: String = profile.email ?: ""
                    val plusAlias = Pattern.compile("\\+[^@]+@")
                    // Applies the same alias stripping as the account email; a null profile email
                    // becomes an empty string.
                    profileEmail = plusAlias.matcher(profileEmail).replaceAll("@")

                    // Only a matched member sets userRole and avatarUrl; the other paths leave
                    // them as they were.
                    stateFlow.update { current ->
                        current.copy(
                            userName = profile.displayName,
                            userEmail = profileEmail,
                            userRole = profile.memberRole.displayName,
                            avatarUrl = profile.avatarUrl,
                            isLoading = false,
                            status = LoadStatus.SUCCESS
                        )
                    }
                } else {
                    // A roster without the current user is not treated as an error.
                    stateFlow.update { current ->
                        current.copy(
                            userName = fallbackName,
                            userEmail = email,
                            isLoading = false,
                            status = LoadStatus.SUCCESS
                        )
                    }
                }
            },
            onFailure = { e: Throwable ->
                Log.e("SettingsViewModel", "Failed to load profile from roster", e)
                Sentry.captureException(e)

                val userMessage = e.message ?: "Couldn't load your profile"

                stateFlow.update { current ->
                    current.copy(
                        userName = fallbackName,
                        userEmail = email,
                        isLoading = false,
                        status = LoadStatus.NETWORK_ERROR,
                        error = userMessage
                    )
                }
            }
        )
    }
}
