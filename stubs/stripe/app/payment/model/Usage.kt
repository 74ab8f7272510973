// Stand-in for the Stripe SDK's setup-future-usage options: the usage, its mode and an optional token.
package app.payment.model

enum class UsageMode { OffSession }

class UsageOptions(val kind: Int, val mode: UsageMode, val token: String?)
