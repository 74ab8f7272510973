package options

/** One choice of an option list: its label. */
data class OptionItem(val label: String)
