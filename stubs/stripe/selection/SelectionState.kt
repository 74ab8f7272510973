// Stand-in for Stripe's single-choice state (com.stripe:stripe-ui-core, not served): the index chosen, -1 for none
package selection

import androidx.compose.runtime.mutableIntStateOf

class SelectionState(initial: Int = -1) {
    val selected = mutableIntStateOf(initial)
}
