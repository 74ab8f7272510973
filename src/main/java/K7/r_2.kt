package K7

import app.roster.CoachUi

/** The restart lambda of the coach avatar. */
class r_2(private val imageUrl: String?, private val size: Float, private val shape: P.e_2, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.CoachAvatar(imageUrl, size, shape, composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}
