/*
 * Form event carrying the current field values, which may be null, and the selected payment method
 * code.
 */
package app.ui

import app.form.FormEvent
import app.ui.collector.FormValues

data class OnFormFieldValuesChanged(
    val formValues: FormValues?,
    val selectedPaymentMethodCode: String
) : FormEvent()
