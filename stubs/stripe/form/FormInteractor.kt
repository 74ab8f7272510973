// Stand-ins for Stripe's form interactor (com.stripe:paymentsheet, not served): its state holder and the state's mandate
package form

import kotlinx.coroutines.flow.MutableStateFlow
import text.ResolvableText

data class FormUiState(val mandateText: ResolvableText? = null)

class FormStateHolder(val state: MutableStateFlow<FormUiState> = MutableStateFlow(FormUiState()))

class FormInteractor(val stateHolder: FormStateHolder)
