package app.ui.screens

import android.content.Context
import app.repository.AuthResult
import app.stream.StreamSession

/** The sign-in request for [form], to the session's org override or the baked org. */
internal suspend fun signInJob(vm: AuthViewModel, form: LoginUiState): Result<AuthResult> =
    vm.authRepository.signInWithPassword(form.email.trim(), form.password, StreamSession.getSessionOrgOverride() ?: BAKED_ORG_ID)

/** After sign-in, a link that arrived while signed out is opened. */
internal fun launchPendingDeepLink(vm: AuthViewModel) {
    val links = vm.deepLinkManager
    val pending = links.pendingLinks.value ?: return
    links.pendingLinksState.value = null
    links.deepLinkUrlState.value = pending
}

/** Marks the device's stored push token for registration with the newly signed-in account. */
internal fun fcmTokenRegistrar(vm: AuthViewModel) {
    val prefs = vm.context.getSharedPreferences("fcm", Context.MODE_PRIVATE)
    if (prefs.getString("token", null) != null) prefs.edit().putBoolean("needs_registration", true).apply()
}
