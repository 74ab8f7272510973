package ui

/** How far a screen's load got: loading, loaded or failed. */
typealias UiState = app.roster.LoadStatus
