package app.streaming

/** The broadcast's figures shown in the go-live screen's debug panel. */
data class StreamDebugStats(
    val resolution: String,
    val bitrateMbps: Double,
    val fps: Int,
    val networkType: String,
    val disconnectCount: Int,
    val reconnectCount: Int,
    val codec: String,
    val streamUptimeSeconds: Long,
) {
    /** How long the stream has been connected: its uptime. */
    val connectionDurationSeconds: Long get() = streamUptimeSeconds
}
