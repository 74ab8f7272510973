package app.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The roster screenshot import's request: the image as base64, its type, and the names the user reviewed. */
@Serializable
data class ImportRosterRequest(
    @SerialName("image_base64") val imageBase64: String,
    @SerialName("mime_type") val mimeType: String,
    @SerialName("reviewed_hints") val reviewedHints: List<String>,
)
