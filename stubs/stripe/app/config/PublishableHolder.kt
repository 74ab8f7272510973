// Stand-in for the Stripe SDK's payment configuration: the publishable key and the connected account.
package app.config

class PublishableHolder(val publishableKey: String, val accountId: String?)
