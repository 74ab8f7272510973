package app.roster

import android.content.Context
import android.content.Intent

/** Shares the roster invite's link (kind 0) through the system share sheet. */
class RosterContextAction(private val context: Context, private val state: RosterUiState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, state.inviteResultUrl)
        context.startActivity(Intent.createChooser(send, "Share invite link"))
    }
}
