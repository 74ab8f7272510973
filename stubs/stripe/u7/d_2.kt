// Stand-in for Stripe's Link analytics events (com.stripe:paymentsheet, not served): G is the sign-up dismissal
package u7

enum class d_2 { G }
