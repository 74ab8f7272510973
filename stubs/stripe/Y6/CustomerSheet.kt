// Stand-in for Stripe's customer sheet (com.stripe:paymentsheet, not served): the select-method screen's state (f0_2),
// the sheet's top bar state (j0_2) and the view actions its handlers send
package Y6

import androidx.compose.foundation.clickable

sealed class CustomerSheetViewAction {
    data class OnItemSelected(val item: Any?) : CustomerSheetViewAction()
    data class OnModifyItem(val item: Any?) : CustomerSheetViewAction()
    object OnEditPressed : CustomerSheetViewAction()
    object OnBackPressed : CustomerSheetViewAction()
}

/**
 * The select-method screen: [j] whether it is editing, [c] its title, [d] whether it is processing, [f] the saved
 * methods, [g] the sheet's configuration, [h] the selected one.
 */
class f0_2(
    @JvmField val j: Boolean, @JvmField val c: String?, @JvmField val d: Boolean, @JvmField val f: List<Any?>,
    @JvmField val g: Any?, @JvmField val h: Any?,
)

/** The sheet's top bar: [b] whether it can go back; b(onEdit) its state; a() whether it is processing. */
class j0_2(@JvmField val b: Boolean, private val title: String, private val editable: Boolean, private val processing: Boolean) {
    fun b(onEdit: Function0<*>): P8.f1_2 = P8.f1_2(title, editable)

    fun a(): Boolean = processing
}

object CustomerSheetUi {
    /** The saved methods, the selected one marked; a tap selects one, or hands it to modify while editing. */
    @JvmStatic
    fun list(
        isEditing: Boolean, isProcessing: Boolean, title: String?, items: List<*>, onItemSelected: Any?, selection: Any?,
        onModifyItem: Any?, composer: Any?,
    ) = app.ui.dropdown.draw(composer, 0) {
        @Suppress("UNCHECKED_CAST")
        val select = onItemSelected as (Any?) -> Any?
        @Suppress("UNCHECKED_CAST")
        val modify = onModifyItem as (Any?) -> Any?
        androidx.compose.foundation.layout.Column {
            if (title != null) androidx.compose.material.Text(title)
            items.forEach { item ->
                androidx.compose.material.Text(
                    (if (item == selection) "✓ " else "") + item.toString(),
                    androidx.compose.ui.Modifier.clickable(!isProcessing) { if (isEditing) modify(item) else select(item) },
                )
            }
        }
    }
}

/** The customer sheet's view model: [loaded] once its saved methods were loaded (U_2, started in its scope). */
class d0_2 : androidx.lifecycle.ViewModel() {
    val loaded = kotlinx.coroutines.flow.MutableStateFlow(false)
}

class U_2(private val viewModel: d0_2, private val continuation: Any?) : ja.m_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.loaded.value = true
        return Unit
    }
}
