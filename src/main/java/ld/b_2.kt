package ld

import app.roster.CoachUi

/** The restart lambda of the themed surface: recomposed with its two colours and content. */
class b_2(private val primary: Long, private val secondary: Long, private val content: m0.a, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.ThemedSurface(primary, secondary, content, composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}
