// Stand-ins for providers of Stripe's payment DI (com.stripe:stripe-android, not served), chosen by kind over their inputs
package D8

class c_2(kind: Int, delegate: Any?) : r8.Provided(kind, delegate)

class a(first: Any?, second: Any?, kind: Int) : r8.Provided(kind, first, second)
