// Stand-in for Stripe's ResolvableString under its R8 name (com.stripe:stripe-android, not served)
package V6

typealias c_2 = strings.ResolvableString
