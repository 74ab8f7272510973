package app.requests

/** A request that [app.launch.LaunchViewModel] launches. */
class LaunchRequest
