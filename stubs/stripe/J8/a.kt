// Stand-in for Stripe's primary button style (com.stripe:paymentsheet, not served): the plain button or the highlighted one.
package J8

enum class a { Plain, Highlighted }
