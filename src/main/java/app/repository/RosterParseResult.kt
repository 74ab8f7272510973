package app.repository

/**
 * Holds the parsed roster members, a detected team name that may be null, and candidate team
 * names.
 */
data class RosterParseResult(
    val members: List<ParsedRosterMember>,
    val detectedTeamName: String?,
    val candidateTeamNames: List<String>
)
