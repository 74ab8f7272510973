// Stand-in for the Stripe SDK's sign-in sheet view-model that its Google button drives: a loading flag and the event publisher.
package app.auth.flow

import androidx.lifecycle.ViewModel
import app.analytics.EventManager
import kotlinx.coroutines.flow.MutableStateFlow

class BillingViewModel(val eventManager: EventManager) : ViewModel() {
    val _uiState = MutableStateFlow(BillingUiState())

    /** Set once the Google click has been published. */
    var mIsGoogleLoginTriggered = false
}

data class BillingUiState(val isLoading: Boolean = false)
