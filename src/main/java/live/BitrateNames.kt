package live

/** The way the bitrate moved (BitrateState). */
typealias AdjustDirection = app.livestream.BitrateState

/** Why the bitrate stepped down (StepDownReason). */
typealias BitrateChangeReason = app.livestream.StepDownReason
