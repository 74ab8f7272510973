package account

import app.auth2.SessionTracker

/** The account tab's events, sent to the session tracker with their [extra] fields. */
class AccountTracker(val sessionTracker: SessionTracker) {
    fun track(event: String, extra: Map<String, String>, source: String) =
        sessionTracker.track(event, extra, source = source)
}
