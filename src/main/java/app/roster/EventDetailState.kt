package app.roster

import app.repository.SavedLocation
import java.util.Date

/** The event editor's form under the name the editor's view-model and form read it by. */
typealias EventDetailState = CreateEventUiState

// The form's fields under the names the editor's save and form read them by.
val CreateEventUiState.startDate: Date get() = startTime
val CreateEventUiState.endDate: Date get() = endTime
val CreateEventUiState.opponent: String get() = awayTeamName
val CreateEventUiState.address: String get() = locationAddress
val CreateEventUiState.hasFee: Boolean get() = ppvEnabled
val CreateEventUiState.feeAmount: String get() = ppvPriceDollars
val CreateEventUiState.visibility: Boolean get() = isPublic
val CreateEventUiState.recurrenceEndDate: Date get() = recurrenceUntil
val CreateEventUiState.hasArrivalTime: Boolean get() = showArrivalTime
val CreateEventUiState.ppvPrice: String get() = ppvPriceDollars
val CreateEventUiState.teamMembers get() = rosterMembers

/** The saved locations, under the name the locations load writes. */
fun CreateEventUiState.copy(rosterMembers: List<SavedLocation>): CreateEventUiState = copy(savedLocations = rosterMembers)

/** The game's streamer, by user id and name. */
fun CreateEventUiState.copy(streamerId: String?, streamerName: String): CreateEventUiState =
    copy(streamerUserId = streamerId, streamerName = streamerName)
