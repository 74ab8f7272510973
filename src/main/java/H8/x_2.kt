package H8

import app.roster.CoachUi

/** The restart lambda of the card details section (kind 11). */
class x_2(
    private val enabled: Boolean,
    private val controller: app.scan.V_2,
    private val hiddenIdentifiers: Set<*>,
    private val lastTextFieldIdentifier: app.ui.dropdown.T_2?,
    private val modifier: q0.r_2,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.CreditDetailsContent(
            enabled, controller, hiddenIdentifiers, lastTextFieldIdentifier, modifier, composer as e0.m_2, e0.d_2.b0(changed or 1)
        )
        return Unit
    }
}
