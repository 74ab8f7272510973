package actions

import tv.privelor.appspace.data.model.RosterMember

/** A roster member's action: kind 15 opens the development send for [member]. */
class MemberAction(private val navController: l3.H_2, private val kind: Int, private val member: RosterMember) : ja.a {
    override fun invoke(): Any? {
        if (kind == 15) l3.s_2.p(navController, "devAreasSend/" + member.id, null, 6)
        return Unit
    }
}
