// androidx.navigation.NavGraphBuilder
package l3

typealias F_2 = androidx.navigation.NavGraphBuilder
