// Stand-in for Stripe's IdentifierSpec (com.stripe:stripe-ui-core, not served): a form field's key (q), where its value
// goes (s) and whether it is left out of the params (r); M and v are the save-for-later and same-as-shipping checkboxes
package app.ui.dropdown

class T_2 private constructor(val v1: String, @JvmField val s: s9.h0_2 = s9.h0_2.Params, @JvmField val r: Boolean = false) {
    val q: String get() = v1

    override fun toString() = v1

    companion object {
        /** A field's key that names no standard field. */
        @JvmStatic fun generic(value: String) = T_2(value)

        @JvmField val u = T_2("billing_details[email]")
        @JvmField val C = T_2("billing_details[name]")
        @JvmField val D = T_2("billing_details[phone]")
        @JvmField val E = T_2("billing_details[address][line1]")
        @JvmField val F = T_2("billing_details[address][line2]")
        @JvmField val G = T_2("billing_details[address][city]")
        @JvmField val K = T_2("billing_details[address][state]")
        @JvmField val I = T_2("billing_details[address][postal_code]")
        @JvmField val L = T_2("billing_details[address][country]")
        @JvmField val M = T_2("save_payment_method")
        @JvmField val v = T_2("same_as_shipping")
        @JvmField val x = T_2("billing_details[address]")
    }
}
