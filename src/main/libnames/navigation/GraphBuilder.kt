// androidx.navigation.NavGraphBuilder and the app's controller (l3.H_2, a NavHostController) under invented names
package navigation

typealias GraphBuilder = androidx.navigation.NavGraphBuilder

typealias PreferenceStore = l3.H_2
