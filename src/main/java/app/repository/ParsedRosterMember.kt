package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A member read from a roster screenshot, as the import sends it back once reviewed. */
@Serializable
data class ParsedRosterMember(
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("jersey_number") val jerseyNumber: String? = null,
    val position: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val role: String = "player",
) {
    /** The decoded form that [ParsedRosterMemberSerializer] builds: [seen] marks the keys read, and a missing role is "player". */
    constructor(seen: Int, firstName: String?, lastName: String?, jerseyNumber: String?, position: String?, email: String?, phone: String?, role: String?) :
        this(firstName, lastName, jerseyNumber, position, email, phone, role ?: "player")

    val first_name: String? get() = firstName
    val last_name: String? get() = lastName
    val jersey_number: String? get() = jerseyNumber
}

/** The roster import's client: the edge functions' HTTP client and session. */
typealias RosterImportRepository = EdgeFunctions
