// Stand-in for the payment sheet's form field specs (com.stripe:stripe-ui-core, not served): each names its field.
package forms

import elements.SepaMandateText

/** The fields a payment form may hold. */
enum class FormField { Name, Email, Phone, Address, Card, CardPlaceholder, Mandate }

/** A field of a form, known by its identifier. */
abstract class PlaceholderSpec(val identifier: String)

class NameSpec : PlaceholderSpec("billing_details[name]")

class EmailSpec : PlaceholderSpec("billing_details[email]")

class AddressSpec : PlaceholderSpec("billing_details[address]")

class CardSpec(val isPlaceholder: Boolean = false) : PlaceholderSpec("card")

/** The mandate text under a form: its string resource and the mandate it names. */
class MandateSpec(val textRes: Int, val mandate: SepaMandateText) : PlaceholderSpec("mandate")

/** A field's value as a form reads it, and whether it is complete. */
data class FormFieldEntry(val value: String?, val isComplete: Boolean)
