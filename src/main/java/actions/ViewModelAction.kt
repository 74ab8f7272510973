package actions

import account.RosterViewModel
import android.content.Context
import androidx.compose.runtime.MutableState

/** The roster invite form's send (kind 5): invites the e-mail in [first] in the role in [second]. */
class ViewModelAction(
    private val viewModel: RosterViewModel,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 5) viewModel.sendInvite(first.value as String, second.value as String, "")
    }
}
