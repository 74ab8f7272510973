/*
 * Holds one immutable snapshot of the home screen: team and user details, the live, upcoming and
 * archived event lists, loading and error flags, and archive pagination flags that default to
 * false.
 */
package app.roster

import tv.privelor.appspace.data.model.TeamEvent

data class HomeUiState(
    val teamName: String,
    val sport: String,
    val firstName: String,
    val liveEvents: List<TeamEvent>,
    val upcomingEvents: List<TeamEvent>,
    val archivedGames: List<TeamEvent>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val currentUserId: String?,
    val heroPhotoUrl: String?,
    val userRole: String?,
    val heroUploading: Boolean,
    val loadError: LoadError,
    val isPaginatingArchived: Boolean = false,
    val hasMoreArchived: Boolean = false,
)
