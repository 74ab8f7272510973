// Stand-in for Stripe's card widget collectors (com.stripe:stripe-android, not served): while the owner is at least in
// the given state, each eligibility value is shown on the widget
package app.payments.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MultilineWidgetStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eligibility: Flow<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val widget: CardMultilineWidget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) { eligibility.collect { widget.isCbcEligible = it } }
    }
}

class NumberEditTextStateCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val eligibility: Flow<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val editText: CardNumberEditText,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) { eligibility.collect { editText.isCbcEligible = it } }
    }
}
