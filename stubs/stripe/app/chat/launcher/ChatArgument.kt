// Stand-in for the Stripe SDK's bank-account collection arguments: with a Google Pay e-mail, or none.
package app.chat.launcher

sealed interface ChatArgument

data class ChatArgumentA(val email: String, val details: Any?) : ChatArgument

data object ChatArgumentNone : ChatArgument
