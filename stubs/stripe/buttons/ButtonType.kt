// Stand-in for Google Pay's button types as the payment sheet names them (not served).
package buttons

enum class ButtonType { Buy, Book, Checkout, Donate, Order, Pay, Subscribe, Plain }
