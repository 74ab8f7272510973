// Stand-in for the Stripe SDK's link to a connected account, the target of a session start request.
package accounts

class AccountLink(val id: String)
