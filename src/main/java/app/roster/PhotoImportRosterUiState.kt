/*
 * Holds the photo roster import screen's state: the picked image bytes and MIME type, the parse
 * and import flags, the editable member rows, the team-name confirmation data, and the outcome as
 * error, summary and success flag. confirmImport reads members from this state and writes
 * isImporting, error, summary and savedSuccessfully back.
 */
package app.roster

/**
 * members is a JvmField, so Java callers read it as a plain field rather than through a getter.
 */
data class PhotoImportRosterUiState(
    val hasImage: Boolean,
    val imageBytes: ByteArray?,
    val imageMime: String,
    val isParsing: Boolean,
    val isImporting: Boolean,
    @JvmField val members: List<EditableRosterMember>,
    val needsTeamConfirm: Boolean,
    val detectedTeamName: String?,
    val candidateTeamNames: List<String>,
    val error: String?,
    val summary: String?,
    val savedSuccessfully: Boolean
) {
    /**
     * For example, keep = 528 (bits 4 and 9) keeps s.isImporting and s.error and takes every other
     * field from the arguments. The imageMime, members and candidateTeamNames arguments must then
     * be non-null, because !! throws on null whenever their bit is clear.
     */
    companion object {
        /** copy in its compiled form: a field whose bit (1 shl its position, counting from 0) is set in [keep] keeps the value of [s]. */
        @JvmStatic
        fun copy(
            s: PhotoImportRosterUiState,
            hasImage: Boolean,
            imageBytes: ByteArray?,
            imageMime: String?,
            isParsing: Boolean,
            isImporting: Boolean,
            members: List<EditableRosterMember>?,
            needsTeamConfirm: Boolean,
            detectedTeamName: String?,
            candidateTeamNames: List<String>?,
            error: String?,
            summary: String?,
            savedSuccessfully: Boolean,
            keep: Int,
        ): PhotoImportRosterUiState = PhotoImportRosterUiState(
            if (keep and 1 != 0) s.hasImage else hasImage,
            if (keep and (1 shl 1) != 0) s.imageBytes else imageBytes,
            if (keep and (1 shl 2) != 0) s.imageMime else imageMime!!,
            if (keep and (1 shl 3) != 0) s.isParsing else isParsing,
            if (keep and (1 shl 4) != 0) s.isImporting else isImporting,
            if (keep and (1 shl 5) != 0) s.members else members!!,
            if (keep and (1 shl 6) != 0) s.needsTeamConfirm else needsTeamConfirm,
            if (keep and (1 shl 7) != 0) s.detectedTeamName else detectedTeamName,
            if (keep and (1 shl 8) != 0) s.candidateTeamNames else candidateTeamNames!!,
            if (keep and (1 shl 9) != 0) s.error else error,
            if (keep and (1 shl 10) != 0) s.summary else summary,
            if (keep and (1 shl 11) != 0) s.savedSuccessfully else savedSuccessfully,
        )
    }
}
