// Stand-in for Stripe's analytics request storage holder (com.stripe:stripe-android, not served): r is its context
package Ea

class a(@JvmField val r: Any)
