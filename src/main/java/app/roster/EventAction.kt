package app.roster

import tv.privelor.appspace.data.model.TeamEvent

/** A schedule row's remembered action: hands [event] to [action] (kind 2 select, 3 edit, 4 delete). */
class EventAction(private val action: (TeamEvent) -> Unit, private val event: TeamEvent, private val kind: Int) : ja.a {
    override fun invoke(): Any? {
        action(event)
        return Unit
    }
}
