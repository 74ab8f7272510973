package app.repository

import kotlinx.serialization.Serializable

/** The confirm call's body of a schedule import. */
@Serializable
data class ImportRequest(
    val organizationId: String,
    val playerRosterId: String,
    val analysisIndex: Int,
    val analysisProvider: String,
    val imagePaths: List<String>,
)
