// Stand-in for the Stripe SDK's API client: a session start is kept and answered unpaid.
package api

import accounts.AccountLink
import app.session.start.SessionSettings

class ApiClient {
    /** One start request as this client received it. */
    class SessionStart(val account: AccountLink, val settings: SessionSettings, val paid: Boolean)

    val sent = mutableListOf<SessionStart>()

    fun send(account: AccountLink, settings: SessionSettings): Any =
        SessionStart(account, settings, paid = false).also { sent += it }
}
