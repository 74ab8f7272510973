package app.livestream

/** Why the streamer left the go-live screen: before going live, while live, or by ending the game. */
enum class LiveExitReason { LEFT_BEFORE_LIVE, LEFT_WHILE_LIVE, ENDED_GAME }
