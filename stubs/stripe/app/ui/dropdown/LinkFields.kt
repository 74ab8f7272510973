// Stand-ins for Stripe's ui-core field types under their R8 names (com.stripe:stripe-ui-core, not served): the text
// field controller (j1_2), the phone number controller (l0_2, whose r says whether its label takes the count as an argument) and the one-time code element (Y)
package app.ui.dropdown

import app.fields.FieldController
import kotlinx.coroutines.flow.MutableStateFlow

/** A text field's controller: its [label] and the text typed. */
open class j1_2(@JvmField val label: String = "") : FieldController {
    override val fieldValue = MutableStateFlow("")

    override fun onValueChange(value: String) {
        fieldValue.value = value
    }
}

typealias l0_2 = PhoneNumberController

/** A one-time code field of [length] digits: keeps the digits typed, up to the length. */
class Y(val length: Int) : FieldController {
    override val fieldValue = MutableStateFlow("")

    override fun onValueChange(value: String) {
        fieldValue.value = value.filter(Char::isDigit).take(length)
    }
}
