/*
 * Result of creating a team event, with an optional recurrence-children count.
 */
package app.repository

import tv.privelor.appspace.data.model.TeamEvent

data class CreateEventResult(
    val event: TeamEvent,
    val recurrenceChildrenCreated: Int?
)
