package app.ui.theme

/** The app's dark surfaces under this package's name. */
typealias AppColors = app.theme.AppColors
