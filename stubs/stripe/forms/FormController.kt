// Stand-in for the payment sheet's form controller (com.stripe:paymentsheet, not served): the form's title and
// subtitle, and its state: the values typed so far and whether the form may be submitted.
package forms

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FormController(val title: String?, val subtitle: String?, private val required: List<String>) {
    private val snapshot = MutableStateFlow(FormSnapshot(emptyMap(), FormSnapshot.Options(required.isEmpty())))
    val state: StateFlow<Any> = snapshot.asStateFlow()

    /** Keeps [value] for [field]; the form is enabled once every required field holds text. */
    fun onValueChange(field: String, value: String) {
        val values = snapshot.value.values + (field to value)
        snapshot.value = FormSnapshot(values, FormSnapshot.Options(required.all { !values[it].isNullOrBlank() }))
    }

    val fields: List<String> get() = required
}

class FormSnapshot(val values: Map<String, String>, val options: Options) {
    class Options(val enabled: Boolean)
}
