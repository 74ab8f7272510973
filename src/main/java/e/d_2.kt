package e

import app.roster.CoachUi

/** The restart lambda of the back handler effect. */
class d_2(private val enabled: Boolean, private val onBack: ja.a, private val changed: Int, private val defaults: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.BackHandlerEffect(enabled, onBack, composer as e0.m_2, e0.d_2.b0(changed or 1), defaults)
        return Unit
    }
}
