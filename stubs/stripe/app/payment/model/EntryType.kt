// Stand-in for the Stripe SDK's payment method types (only the card is used).
package app.payment.model

enum class EntryType { Card }
