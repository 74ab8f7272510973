/*
 * Form event carrying the code of a field that was interacted with.
 */
package app.ui

import app.form.FormEvent

data class ReportFieldInteraction(
    val code: String
) : FormEvent()
