package app.targets

/** A target that [app.launch.LaunchViewModel] launches. */
class LaunchTarget
