package app.roster

/**
 * No field has a default, so every construction must supply all fourteen values.
 */
data class HomeUiState(
    val teamName: String,
    val sport: String,
    val firstName: String,
    val liveEvents: List<AppsEvent>,
    val upcomingEvents: List<AppsEvent>,
    val archivedGames: List<AppsGame>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val currentUserId: String?,
    val heroPhotoUrl: String?,
    val userRole: String?,
    val heroUploading: Boolean,
    val status: LoadStatus,
)
