// Stand-in for the payment sheet's top bar state and row styles (com.stripe:paymentsheet, not served)
package P8

/** The top bar of a sheet screen: its title and whether it offers an edit button. */
data class f1_2(val title: String, val showsEdit: Boolean)

enum class N0_2 { Custom, Complete }
