package app.members

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The member menu's choice: the member to open, or the one to manage (id and name). */
class MembersViewModel : ViewModel() {
    private val _openedMemberId = MutableStateFlow<String?>(null)
    val openedMemberId: StateFlow<String?> = _openedMemberId.asStateFlow()
    private val _managedMember = MutableStateFlow<Pair<String, String>?>(null)
    val managedMember: StateFlow<Pair<String, String>?> = _managedMember.asStateFlow()

    fun openMember(memberId: String) { _openedMemberId.value = memberId }

    fun manageMember(targetId: String, targetName: String) { _managedMember.value = targetId to targetName }
}

/** The member menu's labels and icons. */
object MemberMenuLabels {
    val openText: @Composable () -> Unit = { Text("View profile") }
    val openIcon: @Composable () -> Unit = { Icon(Icons.Filled.Person, contentDescription = null) }
    val manageText: @Composable () -> Unit = { Text("Manage member") }
    val manageIcon: @Composable () -> Unit = { Icon(Icons.Filled.ManageAccounts, contentDescription = null) }
}
