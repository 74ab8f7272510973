package app.stream2

/** What the stream shell shows when the go-live screen closes: nothing, the home tab live, or the ended game's share screen. */
enum class GoLiveMode { NONE, HOME_LIVE, REPLAY_SHARE }
