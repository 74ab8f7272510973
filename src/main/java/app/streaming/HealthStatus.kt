package app.streaming

/** How well the network carries the broadcast, as the go-live screen reads it. */
enum class HealthStatus { UNKNOWN, EXCELLENT, SUFFICIENT, INSUFFICIENT }
