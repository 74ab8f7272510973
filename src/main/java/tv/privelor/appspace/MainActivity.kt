package tv.privelor.appspace

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.darkColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.di.viewmodel.HiltViewModelFactoryRouter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.withContext
import app.auth.session.AuthEventBus
import app.auth2.AppDispatchers
import app.launch.AppStatusViewModel
import app.launch.DeepLinkViewModel
import app.launch.Loading
import app.launch.RefreshOnReadyEffect
import app.launch.SessionExpiredEffect
import app.launch.ToastEffect
import app.launch.SessionViewModel
import app.launch.SignedIn
import app.launch.SignedOut
import app.launch.StateContent
import app.ui.screens.AuthViewModel
import app.ui.screens.launchPendingDeepLink
import app.roster.VerticalScreenLambda
import app.themespec.ThemeColors
import app.themespec.ThemeShapes
import app.themespec.ThemeTypography
import app.ui.theme.AppBackground
import app.ui.theme.AppSurface
import app.auth2.SessionTracker
import app.bootstrap.ActivityCallback
import app.bootstrap.AppComponent
import app.bootstrap.KnownKeysFactory
import app.bootstrap.ScopedComponent
import app.repository.AuthRepository
import app.streaming.StreamStateHolder

/**
 * The launcher activity. Its component is built from the app component on first use; ActivityCallback
 * injects the fields below when the activity's context becomes available, before onCreate goes on.
 */
class MainActivity : ComponentActivity(), N9.b_2 {
    @JvmField var injected = false
    lateinit var deepLinkManager: StreamStateHolder
    lateinit var authRepository: AuthRepository
    lateinit var sessionTracker: SessionTracker

    private var component: KnownKeysFactory? = null

    /** A tapped push's extras (org_id, event_id, channel_id, category), until the signed-in shell opens its screen. */
    val pushTarget = MutableStateFlow<Bundle?>(null)

    /** Asks for a runtime permission (the signed-in startup asks for notifications). */
    @JvmField
    val permissionLauncher = Launcher(registerForActivityResult(ActivityResultContracts.RequestPermission()) {})

    /** An activity-result launcher under the member name the startup code calls: b is launch(input, options). */
    class Launcher<I>(private val launcher: ActivityResultLauncher<I>) {
        fun b(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)
        fun launch(input: I, options: ActivityOptionsCompat?) = launcher.launch(input, options)
    }

    /** The notifications permission request, under the name the push alerts toggle calls. */
    val notificationPermissionLauncher get() = permissionLauncher

    override fun d(): Any = component ?: run {
        val app = (application as N9.b_2).d() as AppComponent
        KnownKeysFactory(app, ScopedComponent(app)).also { component = it }
    }

    init {
        addOnContextAvailableListener(ActivityCallback(this, 0))
    }

    /** View-models come from the component's bindings, by class, through the view-model factory's router. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactoryRouter.forActivity(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link that opened the app (e.g. an invite's …/join/{code}) waits until a session is signed in.
        intent?.data?.let { deepLinkManager.pendingLinksState.value = it.toString() }
        takePush(intent)
        setContent {
            // One dark theme for all the content: the first commit's Material theme piece (VerticalScreenLambda's theme
            // branch) on the app's dark colours, and within it Material 3's dark scheme with a light content colour.
            VerticalScreenLambda(ThemeColors(darkColors(background = AppBackground, surface = AppSurface)), ThemeTypography(), ThemeShapes(), @Composable {
                MaterialTheme(colorScheme = DarkScheme) {
                    CompositionLocalProvider(LocalContentColor provides DarkScheme.onBackground) {
                        RootContent((application as N9.b_2).d() as AppComponent)
                    }
                }
            }, 5)()
        }
    }

    private companion object {
        /** Material 3's dark scheme on the app's background and surface; the accents stay the default scheme's. */
        val DarkScheme = lightColorScheme().let {
            darkColorScheme(primary = it.primary, onPrimary = it.onPrimary, background = AppBackground, surface = AppSurface)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        takePush(intent)
    }

    private fun takePush(intent: Intent?) {
        intent?.extras?.takeIf { it.containsKey("category") }?.let { pushTarget.value = it }
    }

    /** The app-paused notice, else the screen for the session state. */
    @Composable
    private fun RootContent(app: AppComponent) {
        val session: SessionViewModel = viewModel()
        val auth: AuthViewModel = viewModel()
        val status: AppStatusViewModel = viewModel()
        val deepLinks: DeepLinkViewModel = viewModel()
        val link by deepLinks.deepLinkUrlFlow.collectAsState()
        val inviteError by deepLinks.inviteErrorFlow.collectAsState()
        val sessionState = remember { mutableStateOf(session.sessionStateFlow.value) }
        val authUi = remember { mutableStateOf(auth.authUiState.value) }
        val title = remember { mutableStateOf("") }
        val login = auth.uiState.collectAsState()
        LaunchedEffect(session) { session.sessionStateFlow.collect { sessionState.value = it } }
        LaunchedEffect(auth) { auth.authUiState.collect { authUi.value = it } }
        val paused by status.appPausedVisible.collectAsState()
        // A sign-in or sign-out on the auth screen has the session worked out again.
        LaunchedEffect(login.value.isAuthenticated) {
            val current = sessionState.value
            if (current !is Loading && login.value.isAuthenticated != (current is SignedIn)) session.resetState()
        }
        // An expired session is signed out with a notice, and signs the auth screen out too; a signed-in
        // session opens a waiting link. (The effects' bodies run directly: none of them suspends.)
        LaunchedEffect(session) {
            withContext(AppDispatchers.main) {
                (app.pagesProvider.get() as AuthEventBus).events.collect { event ->
                    SessionExpiredEffect(session, null).apply { result = event }.invokeSuspend(Unit)
                    // Shown here: the re-run bootstrap replaces this SignedOut's notice soon after.
                    (session.sessionState.value as? SignedOut)?.let { ToastEffect(null, this@MainActivity, it.toast).invokeSuspend(Unit) }
                }
            }
        }
        LaunchedEffect(sessionState.value) {
            RefreshOnReadyEffect(auth, e0.W.of(sessionState), e0.W.of(login), null).invokeSuspend(Unit)
            if (sessionState.value is SignedIn) launchPendingDeepLink(auth)
        }
        LaunchedEffect(link, sessionState.value) {
            (link as String?)?.takeIf { sessionState.value is SignedIn && "/join/" in it }?.let { deepLinks.acceptInvite(it) }
        }
        if (paused) {
            val reason by status.appPausedMessage.collectAsState()
            val name by status.appName.collectAsState()
            Column(
                modifier = Modifier.fillMaxSize().background(AppBackground).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("${name.ifBlank { "The app" }} is paused", color = Color.White)
                reason?.let { Text(it, color = Color.White) }
            }
        } else {
            Column {
                inviteError?.let { Text(it, color = Color.Red) }
                StateContent(session, auth, Color(0xFF92F8FF), sessionState, authUi, title)()
            }
        }
    }
}
