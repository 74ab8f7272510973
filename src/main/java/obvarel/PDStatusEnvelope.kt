package obvarel

import kotlinx.serialization.Serializable

/** Review-request status envelope; a missing `status` reads as "draft". */
@Serializable
data class PDStatusEnvelope(
    val status: String = "draft"
)
