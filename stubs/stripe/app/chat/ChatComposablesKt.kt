// Stand-in for the Stripe SDK's bank-account collection view-model: it picks the launch parameters for the intent or the session and hands them to its result launcher.
package app.chat

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.SavedStateHandle
import app.chat.launcher.ChatArgument
import app.chat.launcher.ChatArgumentNone
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow

class ChatComposablesKt(
    val checkout: ChatCheckout,
    val config: ChatConfig,
    val handle: SavedStateHandle,
    val source: ChatEventSource,
    val provider: Provider<*>,
    val launcher: ChatLauncher?,
) {
    val stateFlow = MutableStateFlow(ChatLoadState())
    val progress = ChatProgressFeed()

    /** The collection's details that a Google Pay argument carries. */
    fun argumentDetails(): Any? = config.details

    fun defaultArgument(): ChatArgument = ChatArgumentNone
}

data class ChatLoadState(val isLoading: Boolean = false)

/** The checkout whose [state] gives its current [ChatStateValue]. */
class ChatCheckout(val state: () -> Any?)

data class ChatStateValue(val secret: String?)

data class ChatAmountInfo(val amount: Long?, val currency: String?)

data class ChatDetails(val amountInfo: ChatAmountInfo?)

data class ChatConfig(
    val clientSecret: String?,
    val inCustomerContext: Boolean,
    val useGooglePay: Boolean,
    val elementsSessionId: String?,
    val referenceId: String?,
    val details: ChatDetails,
)

/** Gives the customer's e-mail. */
class ChatEventSource(val supplier: () -> Any?)

class ChatLauncher(val resultLauncher: ActivityResultLauncher<Any>, val kind: Int, val configuration: Any?, val tag: Any?)

sealed interface ChatProgress {
    data object Started : ChatProgress
}

/** Keeps each progress step in order. */
class ChatProgressFeed {
    val posted = mutableListOf<ChatProgress>()

    fun post(progress: ChatProgress) {
        posted += progress
    }
}
