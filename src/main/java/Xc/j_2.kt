package Xc

import app.roster.CoachUi

/** A Move restart lambda: 3 the Train screen (plan and model), 9 a coach row (coach and tap), 2 an exercise item (exercise and modifier). */
class j_2(private val changed: Int, private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = e0.d_2.b0(changed or 1)
        when (kind) {
            9 -> CoachUi.CoachRow(first as hd.l, second as ja.a, composer as e0.m_2, flags)
            2 -> CoachUi.ExerciseItem(first as tv.privelor.appspace.data.model.MoveExercise, second as q0.r_2, composer as e0.m_2, flags)
            else -> CoachUi.TrainScreen(first as String?, second as Yc.G_2?, composer as e0.m_2, flags)
        }
        return Unit
    }
}
