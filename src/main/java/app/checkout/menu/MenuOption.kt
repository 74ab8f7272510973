package app.checkout.menu

/** One option of a dropdown menu. */
data class MenuOption(val id: String, val name: String)
