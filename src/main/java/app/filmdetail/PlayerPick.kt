package app.filmdetail

import java.util.UUID

/** A rostered player offered for a film tag: the roster row's id, the name and the jersey number. */
data class PlayerPick(val rosterId: UUID?, val name: String, val number: String?)
