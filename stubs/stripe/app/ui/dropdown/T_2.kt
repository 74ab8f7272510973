// Stand-in for Stripe's IdentifierSpec (com.stripe:stripe-ui-core, not served): a form field's key
package app.ui.dropdown

class T_2 private constructor(val v1: String) {
    override fun toString() = v1

    companion object {
        @JvmField val u = T_2("billing_details[email]")
        @JvmField val C = T_2("billing_details[name]")
        @JvmField val D = T_2("billing_details[phone]")
        @JvmField val E = T_2("billing_details[address][line1]")
        @JvmField val F = T_2("billing_details[address][line2]")
        @JvmField val G = T_2("billing_details[address][city]")
        @JvmField val K = T_2("billing_details[address][state]")
        @JvmField val I = T_2("billing_details[address][postal_code]")
        @JvmField val L = T_2("billing_details[address][country]")
        @JvmField val x = T_2("billing_details[address]")
    }
}
