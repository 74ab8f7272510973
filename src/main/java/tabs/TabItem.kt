package tabs

/** A tab of the bar: its title, and the route it opens. */
class TabItem(val title: String, val route: String)
