package account

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.screens.AuthViewModel

/** The stream vertical's account tab: the signed-in e-mail, the team, its people, and sign out back to the signed-out screen. */
@Composable
fun StreamAccount(vm: AccountViewModel) {
    val auth: AuthViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by vm.uiState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(state.email, style = MaterialTheme.typography.titleMedium, color = Color.White)
        Text(listOfNotNull(state.teamName, state.sport).joinToString(" · "), color = Color.Gray)
        for (person in state.people) Text("${person.name} · ${person.role}", Modifier.padding(vertical = 4.dp), color = Color.White)
        state.signOutError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        OutlinedButton({ vm.signOut { auth.signOut() } }, Modifier.fillMaxWidth(), enabled = !state.isSigningOut) { Text("Sign Out") }
    }
}
