package D7

import app.roster.CoachUi

/** The restart lambda of the labelled text field (kind 17). */
class u_2(
    private val label: String?,
    private val value: String?,
    private val onValueChange: Function1<*, *>,
    private val placeholder: String?,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.LabeledTextField(label, value, onValueChange, placeholder, composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}
