/*
 * Serializable link with an optional URL and label; each defaults to null when missing.
 */
package tv.privelor.appspace.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DevNoteLink(
    val url: String? = null,
    val label: String? = null
)
