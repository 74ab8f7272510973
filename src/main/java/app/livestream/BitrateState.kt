package app.livestream

/** Where the broadcast's bitrate stands against its target: untouched, or stepped down. */
enum class BitrateState { NONE, DOWN }

/** Why the bitrate was stepped down. */
enum class StepDownReason { DISCONNECT, REPEATED_STEPDOWN_FALLBACK }
