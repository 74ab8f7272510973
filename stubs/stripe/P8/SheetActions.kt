// Stand-ins for the payment sheet's view actions (com.stripe:paymentsheet, not served): X_2 is the saved methods'
// interactor that takes them (b), m2_2.t its edit toggle, p2_2.t the sheet's back press
package P8

import kotlinx.coroutines.flow.StateFlow

class m2_2 private constructor(val name: String) {
    companion object {
        @JvmField val t = m2_2("toggle_edit")
    }
}

class p2_2 private constructor(val name: String) {
    companion object {
        @JvmField val t = p2_2("back_pressed")
    }
}

open class X_2() : w8.X_2 {
    override val labels: List<String> = emptyList()
    val actions = mutableListOf<Any>()
    var editing = false
        private set

    private var toggleEdit: (() -> Unit)? = null
    private var onAddCardPressed: (() -> Unit)? = null
    private var onPaymentMethodSelected: ((Any?) -> Unit)? = null
    private var onUpdatePaymentMethod: ((Any?) -> Unit)? = null

    /** The saved methods' flows and callbacks, in the order that the sheet hands them on. */
    var paymentOptionsItems: StateFlow<*>? = null
        private set
    var isProcessing: StateFlow<*>? = null
        private set
    var currentSelection: StateFlow<*>? = null
        private set
    var isLiveMode = false
        private set

    constructor(
        paymentOptionsItems: StateFlow<*>, editing: StateFlow<*>, canEdit: StateFlow<*>, canRemove: StateFlow<*>,
        toggleEdit: () -> Unit, isProcessing: StateFlow<*>, currentSelection: StateFlow<*>, selection: StateFlow<*>,
        mostRecentlySelected: StateFlow<*>, onAddCardPressed: () -> Unit, onUpdatePaymentMethod: (Any?) -> Unit,
        onPaymentMethodSelected: (Any?) -> Unit, isLiveMode: Boolean,
    ) : this() {
        this.paymentOptionsItems = paymentOptionsItems
        this.toggleEdit = toggleEdit
        this.isProcessing = isProcessing
        this.currentSelection = currentSelection
        this.onAddCardPressed = onAddCardPressed
        this.onUpdatePaymentMethod = onUpdatePaymentMethod
        this.onPaymentMethodSelected = onPaymentMethodSelected
        this.isLiveMode = isLiveMode
    }

    fun b(action: Any) {
        actions += action
        if (action === m2_2.t) {
            editing = !editing
            toggleEdit?.invoke()
        }
    }

    fun addCard() = onAddCardPressed?.invoke()

    fun select(paymentMethod: Any?) = onPaymentMethodSelected?.invoke(paymentMethod)

    fun update(paymentMethod: Any?) = onUpdatePaymentMethod?.invoke(paymentMethod)
}
