// Stand-ins for Stripe's form field controller contracts (com.stripe:stripe-ui-core, not served).
package app.ui.dropdown

/** A field whose typed value can be read. */
interface FieldController {
    fun fieldValue(): String?
}

/** A field that reports an error. */
interface ErrorController

/** A field that takes typed input. */
interface InputFieldController
