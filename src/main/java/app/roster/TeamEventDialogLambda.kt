/*
 * Renders one text line of a team-event dialog, picked by caseIndex: the uniform with a shirt
 * emoji, the event's notes, or one of two removal warnings naming the event. Every case casts its
 * first argument to e0.m_2 and its second to a Number. It then either passes the text and the
 * composer to app.ui2.I3_2.b or calls P() instead.
 */
package app.roster

import tv.privelor.appspace.data.model.TeamEvent

internal class TeamEventDialogLambda(
    val event: TeamEvent,
    val caseIndex: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any = when (caseIndex) {
        0 -> {
            val composer = composerArg as e0.m_2
            val changed = (changedArg as Number).toInt()
            // The text is emitted unless the low two bits of changed are 2 and C() returns true,
            // in which case P() runs. With changed 6, 6 and 3 gives 2, so C() decides; with
            // changed 4 the bits give 0 and the text is always emitted.
            if ((changed and 3) != 2 || !(composer as e0.q_2).C()) {
                app.ui2.I3_2.b(
                    "\uD83D\uDC55 ${event.uniform}", null, x0.u_2.f, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066,
                )
            } else {
                (composer as e0.q_2).P()
            }

            Unit
        }
        1 -> {
            val composer = composerArg as e0.m_2
            val changed = (changedArg as Number).toInt()
            if ((changed and 3) != 2 || !(composer as e0.q_2).C()) {
                // notes must be non-null for this case, or the !! throws.
                app.ui2.I3_2.b(
                    event.notes!!, null, x0.u_2.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 384, 0, 131066,
                )
            } else {
                (composer as e0.q_2).P()
            }

            Unit
        }
        2 -> {
            val composer = composerArg as e0.m_2
            val changed = (changedArg as Number).toInt()
            if ((changed and 3) != 2 || !(composer as e0.q_2).C()) {
                app.ui2.I3_2.b(
                    ("This removes the recorded replay for \"${event.displayTitle}\" " +
                        "from the app and the public site. The game stays on your schedule. This cannot be undone."),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                    0, 131070,
                )
            } else {
                (composer as e0.q_2).P()
            }

            Unit
        }
        else -> {
            val composer = composerArg as e0.m_2
            val changed = (changedArg as Number).toInt()
            if ((changed and 3) != 2 || !(composer as e0.q_2).C()) {
                app.ui2.I3_2.b(
                    "${event.title} will be removed for everyone on the team. This can't be undone.",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070,
                )
            } else {
                (composer as e0.q_2).P()
            }

            Unit
        }
    }
}
