package app.roster

import tv.privelor.appspace.data.model.RosterMember
import tv.privelor.appspace.data.model.TeamResponse

/** How far the settings screen's profile load got. */
enum class LoadStatus { LOADING, SUCCESS, NETWORK_ERROR }

typealias SettingsStatus = LoadStatus
typealias ConnectionStatus = LoadStatus

/** A team the user can switch to. */
typealias TeamData = TeamResponse

/** A child of the signed-in parent, as the roster lists it. */
typealias ChildData = RosterMember
