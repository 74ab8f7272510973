package app.roster

/**
 * Whether the signed-in user is exempt from the chat paywall. The app is given no allowlist, so
 * no user is exempt.
 */
object AllowlistManager {
    fun isAllowed(): Boolean = false
}
