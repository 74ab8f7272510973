// Stand-in for the payment sheet's form defaults and form state (com.stripe:paymentsheet, not served)
package forms

class FormDefaults

/** The form of the chosen payment method, built from its code, metadata, options and defaults. */
data class FormState(val paymentMethodCode: String, val metadata: Any?, val options: Any?, val defaults: Any?)
