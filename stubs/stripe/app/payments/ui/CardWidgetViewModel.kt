// Stand-in for Stripe's CardWidgetViewModel (com.stripe:stripe-android, not served): the card widget's connected account
// (accountId), the context its refresh runs in (workContext) and whether the card may choose its network (eligibility)
package app.payments.ui

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

class CardWidgetViewModel(val workContext: CoroutineContext = Dispatchers.IO) : ViewModel() {
    var accountId: String? = null
    val eligibility = MutableStateFlow(false)
}

/** Looks the account's eligibility up again: Stripe's servers can't be reached here, so no account is eligible. */
class ViewModelRefreshJob(
    private val viewModel: CardWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eligibility.value = false
    }
}
