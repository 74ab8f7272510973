// Stand-in for Stripe's StripeModel (com.stripe:stripe-android, not served): what a model JSON parser returns
package R6

interface h_2
