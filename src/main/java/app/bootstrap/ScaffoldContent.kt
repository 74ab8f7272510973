package app.bootstrap

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.launch.DeepLinkViewModel
import app.roster.ChatViewModel
import app.launch.NavigationHandler
import app.launch.OrgConfigViewModel
import app.launch.ScaffoldNavContent
import app.launch.SessionViewModel
import app.launch.SignedIn
import app.launch.StartupEffect
import app.launch.TeamViewModel
import streams.StreamTabHost
import app.ui.screens.AuthViewModel
import app.ui.theme.AppBackground
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import tabs.BottomTab
import tv.privelor.appspace.MainActivity
import tv.privelor.appspace.refreshPushToken

/**
 * The signed-in root content: the org's name over the team graph, with the bottom tabs. Once
 * authenticated, the startup effect loads the org config and the teams.
 */
object ScaffoldContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { SignedInScaffold() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SignedInScaffold() {
    val context = LocalContext.current
    val navController = remember { l3.H_2(context) }
    val orgConfig: OrgConfigViewModel = viewModel()
    val team: TeamViewModel = viewModel()
    val session: SessionViewModel = viewModel()
    val auth: AuthViewModel = viewModel()
    val login = auth.uiState.collectAsState()
    LaunchedEffect(login.value.isAuthenticated) {
        StartupEffect(orgConfig, team, context, session, e0.W.of(login), null).invokeSuspend(Unit)
    }
    // A push token waiting for an account is registered now that one is signed in.
    LaunchedEffect(Unit) {
        val prefs = context.getSharedPreferences("fcm", Context.MODE_PRIVATE)
        val token = prefs.getString("token", null)
        if (token != null && prefs.getBoolean("needs_registration", false)) refreshPushToken(context, token)
    }
    // Links and pushes open their screens once the session is signed in: the shell shown for a sign-in
    // on the form is composed again when the session state follows it.
    val signedIn = session.sessionStateFlow.collectAsState().value is SignedIn
    // A tapped push opens its screen.
    val activity = context as? MainActivity
    val push by (activity?.pushTarget ?: MutableStateFlow(null)).collectAsState()
    LaunchedEffect(push, signedIn) {
        val extras = push?.takeIf { signedIn } ?: return@LaunchedEffect
        activity?.pushTarget?.value = null
        // The graph is set once the scaffold's content has been composed.
        navController.currentBackStackEntryFlow.first()
        openPush(navController, extras.getString("category"), extras.getString("event_id"), extras.getString("channel_id"))
    }
    // A waiting watch link (…/watch/{eventId}) opens that event's watch screen.
    val links: DeepLinkViewModel = viewModel()
    val link by links.deepLinkUrlFlow.collectAsState()
    LaunchedEffect(link, signedIn) {
        val eventId = (link as String?)?.substringAfter("/watch/", "")?.substringBefore('?')?.trim('/')
        if (eventId.isNullOrEmpty() || !signedIn) return@LaunchedEffect
        navController.currentBackStackEntryFlow.first()
        links.clearDeepLink()
        NavigationHandler(navController, 3)(eventId)
    }
    // An organization whose vertical is stream opens the stream vertical's shell.
    val vertical by orgConfig.orgConfigStore.vertical.collectAsState()
    if (vertical == "stream") return StreamTabHost()
    // A Move or Music organization opens its mode's tabs.
    if (vertical == "move" || vertical == "music") return app.stream2.ModeScreen(vertical)
    val orgName by orgConfig.getOrgNameFlow().collectAsState()
    val primary by orgConfig.getPrimaryColorFlow().collectAsState()
    val accent = Color(android.graphics.Color.parseColor(primary))
    val entry by navController.currentBackStackEntryAsState()
    Scaffold(
        containerColor = AppBackground,
        topBar = {
            TopAppBar(
                title = { Text(orgName, color = Color.White) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppBackground),
            )
        },
        bottomBar = {
            NavigationBar(containerColor = AppBackground) {
                BottomTab.entries.forEach { tab ->
                    NavigationBarItem(
                        selected = entry?.destination?.route == tab.route,
                        onClick = { NavigationHandler(navController, 18)(tab) },
                        icon = { Icon(tab.icon, contentDescription = null) },
                        label = { Text(tab.title) },
                        colors = NavigationBarItemDefaults.colors(
                            selectedIconColor = Color.Black, indicatorColor = accent,
                            selectedTextColor = accent, unselectedIconColor = Color.Gray, unselectedTextColor = Color.Gray,
                        ),
                    )
                }
            }
        },
    ) { padding ->
        CompositionLocalProvider(app.launch.LocalAppNavController provides navController) {
            ScaffoldNavContent(padding, navController, false) { auth.signOut() }
        }
    }
}

/**
 * A tapped push's screen: the Chat tab on the message's channel, the event for a reminder, the watch screen
 * for a live stream.
 */
private fun openPush(navController: l3.H_2, category: String?, eventId: String?, channelId: String?) {
    when (category) {
        "chat_message" -> {
            NavigationHandler(navController, 18)(BottomTab.CHAT)
            val entry = navController.currentBackStackEntry ?: return
            // The chat tab's own view-model, the one its screen gets from the same entry.
            if (channelId != null) {
                ViewModelProvider(entry, HiltViewModelFactory(navController.context, entry))[ChatViewModel::class.java].selectChannel(channelId)
            }
        }
        "event_reminder" -> eventId?.let { NavigationHandler(navController, 10)(it) }
        "stream_live" -> eventId?.let { NavigationHandler(navController, 11)(it) }
    }
}
