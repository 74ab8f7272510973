package app.streaming

/** A sponsor shown on a stream, by its id: its card's name, logo, link and tagline, and the slots it is shown in. */
data class StreamSponsor(
    val id: String,
    val name: String = "",
    val logoUrl: String? = null,
    val linkUrl: String? = null,
    val tagline: String? = null,
    val showTimeout: Boolean = false,
    val showHalftime: Boolean = false,
    val showPreStream: Boolean = false,
)
