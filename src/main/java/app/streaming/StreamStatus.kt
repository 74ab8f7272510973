package app.streaming

/** Where the broadcast of a stream stands, as the go-live and test screens show it. */
enum class StreamStatus { IDLE, READY, CONNECTING, CONNECTED, LIVE, RECONNECTING, DISCONNECTED, ERROR }
