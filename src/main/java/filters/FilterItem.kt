package filters

/** One filter of a list: its label and whether it is on. */
class FilterItem(val label: String, val selected: Boolean)
