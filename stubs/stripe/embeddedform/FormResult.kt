// Stand-in for the embedded form's result (com.stripe:paymentsheet, not served): cancelled, or completed
package embeddedform

sealed interface FormResult

object FormCancelled : FormResult

/** The form completed; [customerState] is the customer as the form left it. */
class FormCompleted(val customerState: Any?, val shouldInvokeSelectionCallback: Boolean) : FormResult
