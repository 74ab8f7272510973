package app.ui

/** Whether a list is being fetched while nothing of it is shown yet. */
enum class LoadingState { IDLE, LOADING }
