package streaming

/** An ingest target kept until the camera and microphone are ready, then started. */
class PendingStreamStart(@JvmField val rtmpUrl: String, @JvmField val streamKey: String)
