package app.evlero

/** The tab bar's go-live button: ready, starting a stream, live on this device, or ending (disabled). */
enum class GoLiveState { IDLE, STARTING, LIVE, ENDING }
