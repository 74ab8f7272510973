package D7

import app.roster.CoachUi

/** The restart lambda of a Move screen: 17 Review, 18 Progress, 19 Players, 20 Sessions, recomposed with [model]; 28 a tag chip. */
class A_2(private val model: Any?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = e0.d_2.b0(changed or 1)
        when (kind) {
            17 -> CoachUi.ReviewScreen(model as Yc.u_2?, composer as e0.m_2, flags)
            18 -> CoachUi.ProgressScreen(model as Yc.q_2?, composer as e0.m_2, flags)
            19 -> CoachUi.PlayersScreen(model as Yc.m_2?, composer as e0.m_2, flags)
            20 -> CoachUi.SessionsScreen(model as Yc.C_2?, composer as e0.m_2, flags)
            28 -> CoachUi.TagChip(model as obvarel.M_2, composer as e0.m_2, flags)
        }
        return Unit
    }
}
