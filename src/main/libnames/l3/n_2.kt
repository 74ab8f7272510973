// androidx.navigation.NavBackStackEntry (c() is its arguments)
package l3

typealias n_2 = androidx.navigation.NavBackStackEntry

fun n_2.c(): android.os.Bundle? = arguments
