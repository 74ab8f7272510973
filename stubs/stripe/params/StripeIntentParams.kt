// Stand-in for Stripe's confirm-intent params (com.stripe:stripe-android, not served): the type a stream's details load takes.
package params

interface StripeIntentParams
