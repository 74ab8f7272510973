package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

/** An organization as manage-org get_organization returns it: its name and app vertical. */
@Serializable
data class OrgConfigResponse(
    val id: String = "",
    val name: String? = null,
    val vertical: String? = null,
)
