package app.stream2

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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ui.theme.AppBackground
import kotlinx.coroutines.flow.update

/** The stream vertical's onboarding: the welcome choices, creating a team, and signing in. */
object OnboardingScreens {

    /** Shows the step in turn; [onAuthenticated] runs once a team is created or the account signed in. */
    @Composable
    fun Onboarding(viewModel: OnboardingViewModel, onAuthenticated: () -> Unit) {
        val step = remember { mutableStateOf(OnboardingStep.WELCOME) }
        val go = { which: Int -> OnboardingStartAction(viewModel, e0.W.of(step), which).invoke(); Unit }
        Column(
            Modifier.fillMaxSize().background(AppBackground).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (step.value) {
                OnboardingStep.WELCOME -> {
                    Text("Stream your team's games", color = Color.White)
                    ActionButton("Create a team", true, false) { go(1) }
                    TextButton(onClick = { go(2) }) { Text("I already have a team") }
                }
                OnboardingStep.CREATE -> ProfileStep(viewModel, onAuthenticated)
                OnboardingStep.SIGN_IN -> AuthScreen(viewModel, onAuthenticated)
            }
            if (step.value != OnboardingStep.WELCOME) TextButton(onClick = { go(0) }) { Text("Back") }
        }
    }

    /** The create step: the owner's name and credentials and the team's name. */
    @Composable
    fun ProfileStep(viewModel: OnboardingViewModel, onAuthenticated: () -> Unit) {
        val state by viewModel.uiState.collectAsState()
        val edit = { change: OnboardingUiState.() -> OnboardingUiState -> viewModel.uiStateFlow.update { it.change() } }
        InputField("Your name", state.fullName) { v -> edit { copy(fullName = v) } }
        InputField("Email", state.email) { viewModel.setEmail(it) }
        InputField("Password", state.password, password = true) { viewModel.setPassword(it) }
        InputField("Team name", state.teamName) { v -> edit { copy(teamName = v, errorMessage = null) } }
        state.errorMessage?.let { Text(it, color = Color.Red) }
        ActionButton("Create team", state.isValid, state.isLoading, createOrgAction(viewModel, onAuthenticated))
    }

    /** The sign-in step for an account that already has a team. */
    @Composable
    fun AuthScreen(viewModel: OnboardingViewModel, onAuthenticated: () -> Unit) {
        val state by viewModel.uiState.collectAsState()
        InputField("Email", state.email) { viewModel.setEmail(it) }
        InputField("Password", state.password, password = true) { viewModel.setPassword(it) }
        state.errorMessage?.let { Text(it, color = Color.Red) }
        ActionButton("Sign in", true, state.isLoading, signInAction(viewModel, onAuthenticated))
    }

    @Composable
    fun ActionButton(text: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, enabled = enabled && !loading, modifier = Modifier.fillMaxWidth()) {
            if (loading) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White) else Text(text)
        }
    }

    @Composable
    fun InputField(title: String, value: String, password: Boolean = false, onChange: (String) -> Unit) {
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            label = { Text(title) },
            singleLine = true,
            textStyle = LocalTextStyle.current.copy(color = Color.White),
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** ProfileStep as its compiled restart lambda (`IconAction`) replays it: the project's composer, flags first. */
    @JvmStatic
    fun ProfileStep(changed: Int, viewModel: OnboardingViewModel, composer: Any?, onAuthenticated: ja.a) =
        replay(composer, changed) { ProfileStep(viewModel) { onAuthenticated() } }

    /** AuthScreen as its compiled restart lambda (`IconAction`) replays it. */
    @JvmStatic
    fun AuthScreen(changed: Int, viewModel: OnboardingViewModel, composer: Any?, onAuthenticated: ja.a) =
        replay(composer, changed) { AuthScreen(viewModel) { onAuthenticated() } }

    /** ActionButton as its compiled restart lambda (`TextAction`) replays it. */
    @JvmStatic
    fun ActionButton(text: String, enabled: Boolean, loading: Boolean, onClick: ja.a, composer: Any?, changed: Int, defaults: Int) =
        replay(composer, changed) { ActionButton(text, enabled, loading) { onClick() } }

    /** InputField as its compiled restart lambda (`PaneLambda`) replays it. */
    @JvmStatic
    fun InputField(title: String, value: String, onChange: (String) -> Unit, composer: Any?, changed: Int) =
        replay(composer, changed) { InputField(title, value, onChange = onChange) }

    /**
     * A labelled text field as its compiled restart lambda (`LabelAction`) replays it: [title] over [value], [hint]
     * shown while empty, [keyboardType] the field's keyboard kind, editable only when [enabled].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TextFieldRow(
        title: String, value: String?, onChange: Function1<*, *>, hint: String?, keyboardType: Int, enabled: Boolean,
        composer: Any?, changed: Int, defaults: Int,
    ) = replay(composer, 0) {
        OutlinedTextField(
            value = value.orEmpty(),
            onValueChange = { (onChange as (String) -> Any?).invoke(it) },
            label = { Text(title) },
            placeholder = hint?.let { { Text(it) } },
            enabled = enabled,
            singleLine = true,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = keyboardTypes.getOrElse(keyboardType) { KeyboardType.Text }),
            textStyle = LocalTextStyle.current.copy(color = Color.White),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** KeyboardType's values in the order of the ints that its compiled callers pass. */
    private val keyboardTypes = listOf(
        KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
        KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    /** Runs [content] with the real composer behind the project's [composer]. */
    @Suppress("UNCHECKED_CAST")
    fun replay(composer: Any?, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(e0.q_2.unwrap(composer), changed)
}
