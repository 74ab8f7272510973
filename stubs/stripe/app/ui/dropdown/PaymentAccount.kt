// Stand-in for the Stripe SDK's link account lookup: the account that a sheet's configuration carries.
package app.ui.dropdown

/** The configuration itself stands for its account in this stand-in. */
fun paymentAccountOf(config: Any?): Any? = config
