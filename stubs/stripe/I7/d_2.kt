// Stand-in for the payment sheet's update-card view-model (com.stripe:paymentsheet, not served): its repositories and the card's id;
// v its state, w the card's interactor
package I7

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class d_2(
    val analytics: M6.d_2,
    val replyNotes: t7.v_2,
    val activityLog: z9.i_2,
    val feed: s7.X_2,
    val cardId: String?,
) : ViewModel() {
    private val state = MutableStateFlow(b_2())

    /** The screen's state. */
    val v: StateFlow<b_2> = state.asStateFlow()

    /** The interactor of the card being updated, once there is one. */
    val w: P8.K_2? = cardId?.let { P8.K_2(it) }

    fun onUpdateClicked() {
        state.value = state.value.copy(updateRequested = true)
    }

    fun onCancelClicked() {
        state.value = state.value.copy(canceled = true)
    }
}
