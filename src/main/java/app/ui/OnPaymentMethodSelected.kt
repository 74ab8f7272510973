/*
 * Form event carrying the code of the chosen payment method.
 */
package app.ui

import app.form.FormEvent

data class OnPaymentMethodSelected(
    val code: String
) : FormEvent()
