package app.auth.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.launch.StateResetAction
import app.roster.GuestFeedScreen
import app.stream2.OnboardingScreens
import app.ui.screens.ActionButtonContent
import app.ui.screens.AuthViewModel
import app.ui.screens.ComposeContentLambda
import app.ui.screens.LoginUiState
import app.ui.screens.TextButtonContent
import app.ui.theme.AppBackground

/**
 * The auth screen: the sign-in form, the invite code entry, the sign-up form an invite opens, and,
 * once signed in, the signed-in user with sign-out.
 */
@Composable
fun SignInScreen(viewModel: AuthViewModel, guestMode: Boolean) {
    val loginState = viewModel.uiState.collectAsState()
    val state by loginState
    val auth by viewModel.authUiState.collectAsState()
    fun update(change: LoginUiState.() -> LoginUiState) {
        viewModel.uiState.value = viewModel.uiState.value.change()
    }
    val onboarding = remember { mutableStateOf(false) }
    // A signed-in user gets the team home.
    if (state.isAuthenticated) {
        @Suppress("UNCHECKED_CAST")
        (app.bootstrap.ConfigHolder.sharedConfig as (Any?, Any?) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        return
    }
    // The stream vertical's onboarding signs the device in itself, then opens the signed-in home.
    if (onboarding.value) {
        OnboardingScreens.Onboarding(composeViewModel()) { update { copy(isAuthenticated = true) } }
        return
    }
    Column(
        modifier = Modifier.fillMaxSize().background(AppBackground).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            guestMode -> GuestFeedScreen(composeViewModel())
            state.showCodeEntry -> {
                Field("Invite code", state.inviteCode) { v -> update { copy(inviteCode = v) } }
                state.codeError?.let { Text(it, color = Color.Red) }
                if (state.isCodeLoading) CircularProgressIndicator(modifier = Modifier.size(24.dp))
                Button(onClick = { viewModel.submitInviteCode() }) { Text("Continue") }
                TextButton(onClick = { StateResetAction(viewModel, 0).invoke(); update { copy(showCodeEntry = false) } }) {
                    TextButtonContent.alreadyHaveAccount(this)
                }
            }
            else -> {
                val signUp = state.isSignUp
                state.inviteOrgName?.takeIf { signUp }?.let { Text(it, color = Color.White) }
                if (signUp) {
                    Field("First name", state.firstName) { v -> update { copy(firstName = v) } }
                    Field("Last name", state.lastName) { v -> update { copy(lastName = v) } }
                }
                Field("Email", state.email) { v -> update { copy(email = v) } }
                Field("Password", state.password, password = true) { v -> update { copy(password = v) } }
                state.error?.let { Text(it, color = Color.Red) }
                auth.notice?.let { Text(it, color = Color.White) }
                Button(
                    onClick = { if (signUp) viewModel.signUp() else viewModel.signIn() },
                    enabled = !state.isLoading,
                ) {
                    // The spinner or "Sign In"/"Sign Up" is ComposeContentLambda's case 0 over the form's state.
                    ComposeContentLambda(e0.W.of(loginState), 0)(this, currentComposer, 0)
                }
                // The text buttons' labels in the theme's primary colour, packed as the first commit's labels take it.
                val labelColor = MaterialTheme.colorScheme.primary.value.toLong()
                if (signUp) {
                    TextButton(onClick = { StateResetAction(viewModel, 0).invoke() }) { TextButtonContent.alreadyHaveAccount(this) }
                } else {
                    TextButton(onClick = { viewModel.resetPassword() }) { ActionButtonContent(labelColor, 0)(this) }
                    TextButton(onClick = { StateResetAction(viewModel, 1).invoke() }) { ActionButtonContent(labelColor, 1)(this) }
                    TextButton(onClick = { onboarding.value = true }) { Text("Stream your team") }
                }
            }
        }
    }
}

@Composable
private fun Field(label: String, value: String, password: Boolean = false, onChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(label) },
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(color = Color.White),
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        modifier = Modifier.fillMaxWidth(),
    )
}
