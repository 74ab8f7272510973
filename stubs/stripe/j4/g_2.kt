// Stand-in for the logger module of Stripe's payment-launcher DI (com.stripe:stripe-android, not served), chosen by kind
package j4

class g_2(kind: Int) : r8.Provided(kind)
