package hd

import app.roster.CoachUi

/** The restart lambda of CoachesComingSoon: recomposed with the number of coaches still to come. */
class a(private val remaining: Int, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.CoachesComingSoon(remaining, e0.d_2.b0(changed or 1), composer as e0.m_2)
        return Unit
    }
}
