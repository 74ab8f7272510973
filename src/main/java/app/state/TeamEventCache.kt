/*
 * Keeps team events keyed by id and builds filtered, date-sorted lists from the current values on
 * each call.
 */
package app.state

import tv.privelor.appspace.data.model.TeamEvent

class TeamEventCache {
    val events = mutableMapOf<String, TeamEvent>()

    fun getLiveEvents(): List<TeamEvent> {
        return events.values.filter { it.isLive }
    }

    fun getUpcomingEvents(): List<TeamEvent> {
        return events.values
            .filter { it.isUpcomingOrInProgress }
            .sortedBy { it.startDate }
    }

    fun getArchivedGames(): List<TeamEvent> {
        return events.values
            .filter { it.eventType == "game" && it.isArchived }
            .sortedByDescending { it.startDate }
    }

    /**
     * Clears first, so events missing from the new list are dropped; if an id repeats, its last
     * event is kept.
     */
    fun replaceEvents(events: List<TeamEvent>) {
        this.events.clear()
        events.forEach { this.events[it.id] = it }
    }

    fun putEvent(event: TeamEvent) {
        events[event.id] = event
    }

    /**
     * Same as putEvent: an event with an existing id overwrites the stored one.
     */
    fun upsert(event: TeamEvent) = putEvent(event)

    fun replaceAll(events: List<TeamEvent>) = replaceEvents(events)
}
