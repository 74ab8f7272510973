package app.roster

/**
 * State for the photo roster import screen. confirmImport sets savedSuccessfully only when nothing
 * was skipped or failed.
 */
data class PhotoImportRosterUiState(
    val hasImage: Boolean,
    val imageBytes: ByteArray?,
    val imageMime: String,
    val isParsing: Boolean,
    val isImporting: Boolean,
    val members: List<EditableRosterMember>,
    val needsTeamConfirm: Boolean,
    val detectedTeamName: String?,
    val candidateTeamNames: List<String>,
    val error: String?,
    val summary: String?,
    val savedSuccessfully: Boolean
)
