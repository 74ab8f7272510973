// Stand-ins for Stripe's saved payment method list (com.stripe:paymentsheet, not served): an item of it, the mappers that
// make items from saved methods, and the list's state and its factory
package paymentlist

import com.stripe.android.model.PaymentMethod

data class PaymentMethodItem(val method: PaymentMethod, val label: String, val isSelected: Boolean, val displayConfig: Any?)

class SavedMethodsMapper(val displayConfig: Any?, val formatter: (PaymentMethod) -> String)

class DefaultMethodResolver(val displayConfig: Any?, val formatter: (PaymentMethod) -> String)

data class ListMetadata(val selectedLabel: String?)

data class PaymentListState(
    val selectedId: String?,
    val isEditing: Boolean,
    val mode: Any?,
    val appearance: Any?,
    val items: List<PaymentMethodItem>,
    val metadata: ListMetadata?,
)

class PaymentListStateFactory(
    val selectedId: String?,
    val metadata: ListMetadata?,
    val mode: Any?,
    val appearance: Any?,
    val items: List<PaymentMethodItem>,
)
