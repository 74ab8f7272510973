// androidx.navigation.Navigator (any destination type), as the address form's rememberNavController call names it
package l3

typealias X_2 = androidx.navigation.Navigator<*>
