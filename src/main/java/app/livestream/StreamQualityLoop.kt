/*
 * Every 2 s, reads counters from the GoLive streaming service and writes a fresh StreamDebugStats
 * into uiState. Uptime comes from the service start time. Bitrate is a measured value, or the
 * configured rate when that is not positive, and resolution follows the low-resolution flag. The
 * class is also a suspend function of CoroutineScope, so it can be launched directly as a block.
 */
package app.livestream

import app.streaming.StreamDebugStats
import kotlinx.coroutines.flow.update

/**
 * Refreshes the GoLive debug stats from the streaming service every
 * 2 seconds.
 */
internal class StreamQualityLoop(private val viewModel: GoLiveViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The loop as a launched block (ObserveStreamingCoroutine hands it a null completion). */
    constructor(viewModel: GoLiveViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Lets the instance be passed where a launched block is expected; the scope argument is not
     * used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        while (true) {
            val svc = viewModel.getStreamingService()
            // A start time of 0 or less means not started, so uptime reads 0. Otherwise the whole
            // seconds are kept: a start 90,500 ms ago gives 90.
            val uptimeSec = if (svc.getStartTimeMillis() > 0) {
                (System.currentTimeMillis() - viewModel.getStreamingService().getStartTimeMillis()) / 1000
            } else 0L
            // Use the measured bitrate from the encoder when available,
            // fall back to the configured bitrate otherwise
            val configuredBitrateBps = if (viewModel.getStreamingService().getLowResolution()) 2_500_000 else 4_500_000
            val measuredBitrateBps = viewModel.getStreamingService().getFrameDrops()
            // A value of 0 or less falls back to the configured rate. For example, 0 at full
            // resolution gives 4,500,000 bps, which is 4.5 Mbps.
            val effectiveBitrateBps = if (measuredBitrateBps > 0) measuredBitrateBps else configuredBitrateBps
            val bitrateMbps = effectiveBitrateBps / 1_000_000.0
            val resolution = if (viewModel.getStreamingService().getLowResolution()) "1280x720" else "1920x1080"
            // The frame rate and codec text are fixed values, not readings from the encoder.
            val measuredFps = 30
            val codecStr = "H.264 / AAC"
            val newStats = StreamDebugStats(
                resolution = resolution,
                bitrateMbps = bitrateMbps,
                fps = measuredFps,
                networkType = viewModel.getStreamingService().getNetworkType(),
                disconnectCount = viewModel.getStreamingService().getDisconnectCount(),
                reconnectCount = viewModel.getStreamingService().getReconnectCount(),
                codec = codecStr,
                streamUptimeSeconds = uptimeSec
            )
            // Only debugStats is replaced, and the rest of the state is kept as is. The 2-second
            // wait comes after the update, so the first stats appear at once.
            viewModel.uiState.update { prev ->
                prev.copy(debugStats = newStats)
            }
            kotlinx.coroutines.delay(2_000)
        }
    }
}
