package app.settings

/** The settings list's view-model: the built settings view-model. */
typealias SettingsViewModel = app.roster.SettingsViewModel2
