// Stand-in for Stripe's model marker interface (com.stripe:stripe-core, not served): a type that Stripe's models implement
package U6

interface a
