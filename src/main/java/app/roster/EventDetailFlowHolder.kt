package app.roster

/** The event editor's state holder under the name the roster's top bars take (team.EventDetailFlowHolder). */
interface EventDetailFlowHolder : team.EventDetailFlowHolder
