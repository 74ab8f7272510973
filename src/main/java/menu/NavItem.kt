package menu

/** An entry of the navigation menu, opening [route]. */
data class NavItem(val route: String, val title: String)
