// Stand-in for Stripe's text field config (com.stripe:paymentsheet, not served): whether the field may stay empty
package elements

class TextFieldConfig(val isOptional: Boolean)
