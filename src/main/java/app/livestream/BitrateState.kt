package app.livestream

/** Where the broadcast's bitrate last moved against its target: untouched, stepped down, or stepped up. */
enum class BitrateState { NONE, DOWN, UP }

/** Why the bitrate changed. */
enum class StepDownReason { DISCONNECT, REPEATED_STEPDOWN_FALLBACK, LOW_THROUGHPUT, THERMAL_FALLBACK, STEP_UP_CONFIRMED }
