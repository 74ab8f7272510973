// Stand-in for Stripe's form interactor events (com.stripe:paymentsheet, not served): a is the form's first show
package R8

enum class Q_2 { a }
