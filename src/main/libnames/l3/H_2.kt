// androidx.navigation.NavHostController
package l3

typealias H_2 = androidx.navigation.NavHostController
