// Stand-in for Stripe's polling status (com.stripe:paymentsheet, not served)
package L8

enum class q_2 { Active, Failed }
