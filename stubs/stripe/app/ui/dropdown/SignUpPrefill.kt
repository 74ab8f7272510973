// Stand-ins for Stripe's Link sign-up phone field (com.stripe:stripe-ui-core, not served): m0_2 holds the field (c),
// whose u is the number typed, z the country picker (r gives the chosen A0_2, c() its dialling prefix), y the input;
// n1_2 is a field's trailing icon (drawable, tinted, click action)
package app.ui.dropdown

import kotlinx.coroutines.flow.MutableStateFlow

class m0_2(@JvmField val c: PhonePrefill?)

class PhonePrefill(country: A0_2) {
    @JvmField val u = MutableStateFlow("")
    @JvmField val z = CountryPicker(country)
    @JvmField val y = TextInput(u)
}

class CountryPicker(country: A0_2) {
    val selected = MutableStateFlow(country)
    @JvmField val r: () -> A0_2 = { selected.value }
}

/** A text input over [text]: v replaces the text. */
class TextInput(@JvmField val text: MutableStateFlow<String> = MutableStateFlow("")) {
    fun v(value: String) {
        text.value = value
    }
}

/** A country of the picker: its region code and its dialling prefix (c). */
class A0_2(@JvmField val region: String, private val prefix: String) {
    fun c(): String = prefix
}

/** A trailing icon: the drawable [id], whether it takes the field's tint, and what a tap does. */
data class n1_2(val id: Int, val isTintable: Boolean, val onClick: Function0<*>?) {
    constructor(id: Int, isTintable: Boolean, onClick: Function0<*>?, defaults: Int) :
        this(id, if (defaults and 2 != 0) false else isTintable, if (defaults and 4 != 0) null else onClick)
}
