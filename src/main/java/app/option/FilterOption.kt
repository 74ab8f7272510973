package app.option

/** One chosen value of a profile filter. */
class FilterOption(val value: String)
