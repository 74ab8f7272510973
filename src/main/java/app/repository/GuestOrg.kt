/*
 * Holds an organization record with id, name, optional branding and contact fields and a schedule
 * flag, each defaulted so partial input still builds an instance.
 */
package app.repository

import kotlinx.serialization.Serializable

/**
 * In the secondary constructor, a null id or name becomes an empty string whatever [seen] holds,
 * and only bit 128 is checked, deciding whether siteShowSchedule is taken or defaults to true.
 */
@Serializable
data class GuestOrg(
    val id: String = "",
    val name: String = "",
    val slug: String? = null,
    val logoUrl: String? = null,
    val primaryColor: String? = null,
    val siteContactEmail: String? = null,
    val siteContactPhone: String? = null,
    val siteShowSchedule: Boolean = true,
) {
    /** The decoded form: a field whose bit in [seen] is unset keeps its default. */
    constructor(
        seen: Int, id: String?, name: String?, slug: String?, logoUrl: String?, primaryColor: String?,
        siteContactEmail: String?, siteContactPhone: String?, siteShowSchedule: Boolean,
    ) : this(
        id ?: "", name ?: "", slug, logoUrl, primaryColor, siteContactEmail, siteContactPhone,
        if (seen and 128 != 0) siteShowSchedule else true,
    )
}
