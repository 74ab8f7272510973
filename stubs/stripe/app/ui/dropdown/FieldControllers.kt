// Stand-ins for Stripe's form field controller contracts (com.stripe:stripe-ui-core, not served).
package app.ui.dropdown

import app.functions.StateFlowSource
import forms.FormFieldEntry
import stateflow.SelectionFlow

/** A field: its value and error as states, its state, what is typed into it, and its value's text. */
interface FieldController {
    fun getValueFlow(): StateFlowSource

    fun getErrorFlow(): SelectionFlow

    fun getState(): SelectionFlow

    fun onRawValueChange(text: String)

    /** The value's text; an entry's own text. */
    fun fieldValue(): String? = getValueFlow().value.let { (it as? FormFieldEntry)?.value ?: it?.toString() }
}

/** A field that reports an error. */
interface ErrorController

/** A field that takes typed input. */
interface InputFieldController
