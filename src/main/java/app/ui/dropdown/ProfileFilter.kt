package app.ui.dropdown

/** The keys of a user profile filter's values. */
enum class UserProfileKeys { ORGANIZATION_ID }

/** A profile filter's current values, and whether each still equals its initial one. */
class FilterState {
    val values: MutableMap<UserProfileKeys, String> = mutableMapOf()
    var unchanged: Boolean = true
}

/** Receives a filter's text under a binding's key. */
fun interface FilterTarget {
    fun update(text: String)
}

/** Hands the filter's unchanged flag, as text, to [target] under [key]. */
class FilterBinding(val key: UserProfileKeys, val target: FilterTarget)
