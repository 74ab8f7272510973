package paywall

import app.streaming.Analytics

/** Logs "Paywall Viewed" with the entry point that opened the paywall. */
fun trackPaywallViewed(entryPoint: String) = Analytics.track("Paywall Viewed", mapOf("entry_point" to entryPoint))
