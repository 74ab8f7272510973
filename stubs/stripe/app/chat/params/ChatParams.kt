// Stand-in for the Stripe SDK's bank-account collection launch parameters: for a session (A, B) or an intent's client secret (C, D).
package app.chat.params

data class ChatParamsA(
    val publishableKey: String, val accountId: String?, val argument: Any, val configuration: Any?, val tag: Any?,
    val sessionId: String, val customerId: String?, val referenceId: String?, val amount: Int?, val currency: String?,
)

data class ChatParamsB(
    val publishableKey: String, val accountId: String?, val argument: Any, val tag: Any?, val configuration: Any?,
    val sessionId: String, val customerId: String?, val referenceId: String?,
)

data class ChatParamsC(
    val publishableKey: String, val accountId: String?, val clientSecret: String, val argument: Any,
    val attachToIntent: Boolean, val configuration: Any?, val tag: Any?,
)

data class ChatParamsD(
    val publishableKey: String, val accountId: String?, val clientSecret: String, val argument: Any,
    val attachToIntent: Boolean, val configuration: Any?, val tag: Any?,
)
