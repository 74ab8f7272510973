// Stand-in for a module of Stripe's payment-launcher DI (com.stripe:stripe-android, not served), chosen by kind
package p5

class b_2(kind: Int) : r8.Provided(kind)
