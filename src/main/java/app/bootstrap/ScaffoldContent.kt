package app.bootstrap

import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.launch.NavigationHandler
import app.launch.OrgConfigViewModel
import app.launch.ScaffoldNavContent
import app.launch.SessionViewModel
import app.launch.StartupEffect
import app.launch.TeamViewModel
import app.ui.screens.AuthViewModel
import app.ui.theme.AppBackground
import tabs.BottomTab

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
    val navController = rememberNavController()
    val orgConfig: OrgConfigViewModel = viewModel()
    val team: TeamViewModel = viewModel()
    val session: SessionViewModel = viewModel()
    val auth: AuthViewModel = viewModel()
    val context = LocalContext.current
    val login = auth.uiState.collectAsState()
    LaunchedEffect(login.value.isAuthenticated) {
        StartupEffect(orgConfig, team, context, session, e0.W.of(login), null).invokeSuspend(Unit)
    }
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
        ScaffoldNavContent(padding, navController, false) { auth.signOut() }
    }
}
