// androidx.navigation.NavOptionsBuilder (b is launchSingleTop)
package l3

typealias L_2 = androidx.navigation.NavOptionsBuilder

var L_2.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
