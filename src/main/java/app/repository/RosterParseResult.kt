package app.repository

/**
 * Parsed members, plus the detected team name if there is one, and the candidate team names.
 */
data class RosterParseResult(
    val members: ArrayList<RosterMember>,
    val detectedTeamName: String?,
    val candidateTeamNames: List<String>
)
