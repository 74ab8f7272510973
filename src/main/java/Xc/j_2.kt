package Xc

import app.roster.CoachUi

/** The restart lambda of the Train screen (kind 3): recomposed with its plan and model. */
class j_2(private val changed: Int, private val kind: Int, private val planId: String?, private val model: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        CoachUi.TrainScreen(planId, model as Yc.G_2?, composer as e0.m_2, e0.d_2.b0(changed or 1))
        return Unit
    }
}
