package app.auth

import app.roster.EditableEvent
import app.roster.EditableRosterMember

// Copies with one field replaced by a text that may be null; a null text is stored as empty.

internal fun EditableEvent.copy(
    date: String? = this.date, time: String? = this.time, opponent: String? = this.opponent,
    location: String? = this.location, homeAway: String? = this.homeAway, notes: String? = this.notes,
): EditableEvent = copy(
    date = date.orEmpty(), time = time.orEmpty(), opponent = opponent.orEmpty(),
    location = location.orEmpty(), homeAway = homeAway.orEmpty(), notes = notes.orEmpty(),
)

internal fun EditableRosterMember.copy(
    key: String? = this.key, firstName: String? = this.firstName, lastName: String? = this.lastName,
    jerseyNumber: String? = this.jerseyNumber, position: String? = this.position, email: String? = this.email,
    phone: String? = this.phone,
): EditableRosterMember = copy(
    key = key.orEmpty(), firstName = firstName.orEmpty(), lastName = lastName.orEmpty(),
    jerseyNumber = jerseyNumber.orEmpty(), position = position.orEmpty(), email = email.orEmpty(),
    phone = phone.orEmpty(),
)
