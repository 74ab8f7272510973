/*
 * Holds one roster entry decoded from snake_case JSON keys, with defaults so that absent keys
 * still decode; its computed properties derive display text, a role and a pending flag from the
 * stored fields on every access.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RosterMember(
    val id: String = "",
    @SerialName("user_id") val userId: String? = null,
    @SerialName("organization_id") val orgId: String = "",
    @SerialName("team_id") val teamId: String? = null,
    val role: String = "player",
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerialName("jersey_number") val jerseyNumber: String? = null,
    val position: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val status: String = "active",
    @SerialName("pending_user_email") val pendingEmail: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: String? = null,
    @SerialName("height_inches") val heightInches: Int? = null,
    @SerialName("weight_lbs") val weightLbs: Int? = null,
    val hometown: String? = null,
    @SerialName("parent_of_roster_id") val parentOfRosterId: String? = null,
    @SerialName("parent_roster_ids") val parentRosterIds: List<String>? = null,
    @SerialName("child_roster_ids") val childRosterIds: List<String>? = null,
) {
    val displayName: String
        get() {
            // Missing parts become empty and the spaces are trimmed, so firstName "Ana" with no
            // lastName gives "Ana", and both null give "".
            val name = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
            // A blank name falls back to email, then to "Unknown".
            return name.ifBlank { email ?: "Unknown" }
        }

    val initials: String
        get() {
            val f = firstName?.firstOrNull()?.uppercase() ?: ""
            val l = lastName?.firstOrNull()?.uppercase() ?: ""
            // Takes the first letter of each name uppercased, so "ana" and "lee" give "AL"; with
            // neither name it gives "?".
            return ("$f$l").ifBlank { "?" }
        }

    /**
     * Re-parsed from the raw role string on each read.
     */
    val memberRole: MemberRole get() = MemberRole.fromRaw(role)

    /**
     * Depends only on pendingEmail, not on status or userId.
     */
    val isPending: Boolean get() = pendingEmail != null
}
