package app.roster

/** How the last load of a screen ended. */
enum class LoadError { NONE, SUCCESS, NETWORK_ERROR }
