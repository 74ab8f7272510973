package D7

import app.roster.CoachUi

/** The restart lambda of the coach row's loading skeleton (kind 14). */
class C_2(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.CoachRowSkeleton(composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}
