// Stand-in for Stripe's PhoneNumberController (com.stripe:stripe-ui-core, not served): holds the typed national number
// (digits only) and the chosen country, and tells whether the number is complete (E.164 allows 4 to 15 digits).
package app.ui.dropdown

import app.functions.StateFlowSource
import app.functions.mapState
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import stateflow.ReadOnlyState
import stateflow.SelectionFlow

class PhoneNumberController(initialNumber: String = "", initialCountry: String = Locale.getDefault().country.ifEmpty { "US" }) : FieldController {
    private val number = MutableStateFlow(initialNumber.filter(Char::isDigit))
    val fieldState: StateFlow<String> = number.asStateFlow()
    val countries: List<String> = Locale.getISOCountries().toList()
    private val country = MutableStateFlow(initialCountry)
    val countryCode: StateFlow<String> = country.asStateFlow()

    /** Whether the field's label takes the count as an argument. */
    @JvmField var r: Boolean = false

    fun onValueChange(text: String) {
        number.value = text.filter(Char::isDigit).take(15)
    }

    fun onCountryChange(code: String) {
        require(code in countries) { "Unknown country $code" }
        country.value = code
    }

    fun countryName(code: String): String = Locale("", code).displayCountry

    val isComplete: Boolean get() = number.value.length in 4..15

    override fun fieldValue(): String? = number.value.ifEmpty { null }

    override fun getValueFlow(): StateFlowSource = fieldState.mapState { (it as String).ifEmpty { null } }

    /** An error while some digits are typed but the number is still incomplete. */
    override fun getErrorFlow(): SelectionFlow =
        fieldState.mapState { if ((it as String).isEmpty() || it.length in 4..15) null else "Incomplete phone number" }

    override fun getState(): SelectionFlow = ReadOnlyState(fieldState)

    override fun onRawValueChange(text: String) = onValueChange(text)
}
