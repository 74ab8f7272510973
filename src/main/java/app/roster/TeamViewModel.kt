package app.roster

/** The settings view-model and its state, as the invite action names them. */
typealias TeamViewModel = SettingsViewModel2
typealias TeamUiState = SettingsUiState
