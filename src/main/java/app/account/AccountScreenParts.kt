package app.account

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import account.AccountUiState
import app.roster.StreamHelpers
import billing.ProStatus
import theme.AppColors
import theme.AppTypography

/** The account screen's view-model: the stream account tab's, which loads the team and its people and signs out. */
typealias AccountViewModel = account.AccountViewModel

/** The account screen's body: the e-mail, the team and its people, Unlock Pro (or, with Pro, Manage Pro), terms, delete account, and Sign Out. */
@Composable
fun AccountContent(
    viewModel: AccountViewModel,
    onSignedOut: () -> Unit,
    colors: AppColors,
    embedded: Boolean,
    onReviewTerms: () -> Unit,
    state: State<AccountUiState>,
    isTablet: Boolean,
    onManagePro: () -> Unit,
    onUnlockPro: () -> Unit,
    context: Context,
    showConfirmDialog: MutableState<Boolean>,
) {
    val s = state.value
    val base = if (embedded) Modifier.fillMaxWidth() else Modifier.fillMaxSize().verticalScroll(rememberScrollState())
    Column(base.widthIn(max = if (isTablet) 640.dp else 10000.dp).padding(16.dp)) {
        Text(s.email, color = colors.textPrimary, style = AppTypography.title)
        Text(listOfNotNull(s.teamName, s.sport).joinToString(" \u00b7 "), color = colors.textSecondary, style = AppTypography.body)
        for (person in s.people) Text("${person.name} \u00b7 ${person.role}", Modifier.padding(vertical = 4.dp), color = colors.textPrimary)
        if (ProStatus.isPro.collectAsState().value) StreamHelpers.LinkRow("Manage Pro", onManagePro) else StreamHelpers.LinkRow("Unlock Pro", onUnlockPro)
        StreamHelpers.LinkRow("Terms of Service", onReviewTerms)
        StreamHelpers.LinkRow("Delete account") { showConfirmDialog.value = true }
        s.signOutError?.let { Text(it, color = colors.highlight) }
        OutlinedButton({ viewModel.signOut(onSignedOut) }, Modifier.fillMaxWidth(), enabled = !s.isSigningOut) { Text("Sign Out") }
    }
}
