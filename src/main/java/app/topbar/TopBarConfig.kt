package app.topbar

/** What a screen's top bar shows: its title, and the back action when it has one. */
data class TopBarConfig(val title: String, val onBack: (() -> Unit)? = null)
