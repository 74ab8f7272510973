/*
 * Runs a sign-in capped at 15 seconds: it marks the UI as loading, runs signInJob under
 * withTimeoutOrNull, then takes one of three paths. A timeout or a failed Result each clear
 * loading, set an error message and report to Sentry and analytics. Success saves the credentials,
 * marks the state authenticated and sets analytics and Sentry identity. It then opens any pending
 * deep link and starts token registration in the view model scope.
 */
package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.auth2.AppDispatchers
import app.stream.StreamSession
import app.streaming.Analytics
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

// Organisation id baked into this build.
internal const val BAKED_ORG_ID = "0d3347b8-eed2-4b21-ad7c-41bade42433f"

/**
 * Signs in with the form's credentials, giving up after 15 seconds.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException", "TooManyFunctions")
suspend fun signInCoroutine(vm: AuthViewModel, form: LoginUiState) {
    val email = form.email
    val uiState = vm.uiState

    val crumb = Breadcrumb().apply { category = "auth" }
    val at = email.indexOf('@')
    val maskedEmail = if (at > 0) {
        "${email.substring(0, 1)}***${email.substring(at)}"
    } else {
        "***"
    }
    crumb.message = "signIn:start email=$maskedEmail"
    crumb.level = io.sentry.SentryLevel.INFO
    io.sentry.Sentry.addBreadcrumb(crumb)

    uiState.value = uiState.value.copy(isLoading = true, error = null)

    // withTimeoutOrNull gives null only on timeout. A completed job returns a Result, so a failure
    // inside signInJob reaches onFailure below rather than the timeout branch.
    val outcome = withTimeoutOrNull(15000L) { signInJob(vm, form) }
    if (outcome == null) {
        val timeoutCrumb = Breadcrumb().apply { category = "auth" }
        timeoutCrumb.message = "signIn:timeout_15s"
        timeoutCrumb.level = SentryLevel.WARNING
        Sentry.addBreadcrumb(timeoutCrumb)
        Sentry.captureMessage("LoginViewModel.signIn timed out after 15s", SentryLevel.WARNING)

        Analytics.trackLoginFailed("timeout_15s")

        uiState.value = uiState.value.copy(
            isLoading = false,
            error = "Sign in timed out. Check your connection and try again."
        )
        return
    }

    outcome.onFailure { ex ->
        val failCrumb = app.repository.ErrorLogger.BreadcrumbFactory.create("auth")
        failCrumb.message = "signIn:fail err=${ex.message ?: "unknown"}"
        failCrumb.level = io.sentry.SentryLevel.ERROR
        io.sentry.Sentry.addBreadcrumb(failCrumb)

        Analytics.trackLoginFailed(ex.message ?: "unknown")

        uiState.value = uiState.value.copy(
            isLoading = false,
            error = ex.message ?: "Sign in failed"
        )
    }.onSuccess { result ->
        val successCrumb = Breadcrumb().apply { category = "auth" }
        successCrumb.message = "signIn:success"
        successCrumb.level = io.sentry.SentryLevel.INFO
        io.sentry.Sentry.addBreadcrumb(successCrumb)

        vm.authRepository.saveLastCredentials(email, form.password)

        uiState.value = uiState.value.copy(isLoading = false, isAuthenticated = true)

        // Set Mixpanel identity + super properties + people profile
        val userId = result?.userId ?: ""

        // While BAKED_ORG_ID is non-blank the app name is fixed. Otherwise a session override name
        // is used, an empty name when only an org override exists, and a default name when there
        // is neither.
        val appName = if (BAKED_ORG_ID.isNotBlank()) {
            "DemoApp"
        } else {
            StreamSession.getOverrideValue("override_org_name")
                ?: if (StreamSession.hasSessionOrgOverride()) "" else "DemoApp HQ"
        }
        // A session org override takes precedence over the baked id.
        val effectiveOrgId = StreamSession.getSessionOrgOverride()
            ?: BAKED_ORG_ID
        Analytics.tracker?.let { tracker ->
            tracker.identify(userId)

            // Org super properties for all future events
            val superProps = JSONObject().apply {
                put("org_id", effectiveOrgId)
                put("app_name", appName)
                put("platform", "android")
            }
            tracker.registerSuperProperties(superProps)

            // People properties
            tracker.people.identify(userId)
            tracker.people.set("org_id", effectiveOrgId)
            tracker.people.set("role", "")
            tracker.people.set("app_name", appName)
            tracker.people.set("platform", "android")
            tracker.people.set("\$name", userId)
            if (email.isNotEmpty()) {
                tracker.people.set("\$email", email)
            }
            // setOnce keeps the first recorded creation time, and the timestamp is the current
            // moment formatted in UTC to whole seconds.
            tracker.people.setOnce("\$created", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(Date()))
        }

        Analytics.track("Login Success", emptyMap())

        // Identify user in Sentry for crash reports
        Sentry.configureScope { scope ->
            scope.user = User().apply {
                id = userId
            }
        }

        launchPendingDeepLink(vm)

        // Registration is launched separately on the main dispatcher, so this function returns
        // without waiting for it.
        vm.viewModelScope.launch(AppDispatchers.main) {
            fcmTokenRegistrar(vm)
        }
    }
}
