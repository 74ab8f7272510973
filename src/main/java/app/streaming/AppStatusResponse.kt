package app.streaming

import kotlinx.serialization.Serializable

/** Whether the app is available for its organization; [reason] says why it is paused. */
@Serializable
data class AppStatusResponse(
    val active: Boolean = true,
    val reason: String? = null,
    val orgName: String = "",
)
