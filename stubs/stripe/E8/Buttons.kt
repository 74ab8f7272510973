// Stand-ins for the payment sheet's options (com.stripe:paymentsheet, not served): b_2 the Google Pay button types,
// g_2 whether the customer asked to save the payment method
package E8

enum class b_2 : wallet.WalletButtonState { Buy, Book, Checkout, Donate, Order, Pay, Subscribe, Plain }

enum class g_2 { RequestReuse, RequestNoReuse, NoRequest }
